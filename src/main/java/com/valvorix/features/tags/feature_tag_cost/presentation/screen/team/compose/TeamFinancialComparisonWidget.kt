/*
 * Renders a card comparing a team's tournament standing. A title sits above a bordered block with
 * two rows. The first row shows the position in the tournament next to a tappable tournament icon.
 * The second shows the position in top tournaments, or a shimmering lock image when the model
 * marks the data as blocked. Every shown value comes from TeamFinancialComparisonUiModel, and taps
 * go out through two callbacks that receive string keys from that model, while a private builder
 * supplies the default model so the widget can be called with no arguments.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.TTImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyIconShimmerByAlphaLeftToRight
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.model.TeamFinancialComparisonUiModel

import compose.ThemeColors
import compose.Typography

/**
 * Keeps no state of its own and reads the model on each recomposition; primaryClick receives
 * model.tournamentTagId and secondaryClick receives model.analyticsKey, and both default to
 * no-ops.
 */
@Composable
fun TeamFinancialComparisonWidget(
    modifier: Modifier = Modifier,
    model: TeamFinancialComparisonUiModel = createPreviewModel(),
    primaryClick: (String) -> Unit = {},
    secondaryClick: (String) -> Unit = {},
) {
    // Modifier order matters here: the first padding insets the rounded background from the
    // parent's edges, and the second padding, applied after the background, spaces the content
    // inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp),
    ) {
        Text(
            text = model.title,
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.headlineMedium,
        )
        VerticalSpacer(16.dp)
        // The 12dp border radius matches the top-corner rounding of the header background below,
        // so the header fill follows the border's curve.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, resolveColor(ThemeColors.strokePrimary), RoundedCornerShape(12.dp)),
        ) {
            // Header row: position in the tournament and the tournament logo
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = resolveColor(ThemeColors.backgroundSecondary),
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = model.positionInTournament,
                    color = resolveColor(ThemeColors.textPrimary),
                    style = Typography.displayLarge,
                )
                HorizontalSpacer(16.dp)
                // weight(1f) gives this label all leftover width, which pushes the icon to the
                // row's end whatever the length of the position text.
                Text(
                    text = stringResource(CommonStringIds.team_position_in_tournament),
                    modifier = Modifier.weight(1f),
                    color = resolveColor(ThemeColors.textSecondary),
                    style = Typography.labelLarge,
                )
                HorizontalSpacer(16.dp)
                // Tapping the tournament icon passes the tournament tag id to primaryClick, and
                // the ripple is clipped to a circle to match the round image.
                Icon(
                    modifier = Modifier.clickableWithLightRipple(
                        shape = CircleShape,
                        onClick = { primaryClick(model.tournamentTagId) },
                    ),
                    url = model.tournamentIcon,
                    placeholder = CommonDrawables.ic_tournament_placeholder,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Blocked data shows a clickable lock image instead of the position
                if (model.blockedData) {
                    // The lock is drawn at 20dp with a left-to-right alpha shimmer, and tapping it
                    // sends the analytics key, not a tag id, to secondaryClick.
                    Image(
                        painter = painterResource(CommonDrawables.ic_locked),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .applyIconShimmerByAlphaLeftToRight()
                            .clickableWithLightRipple(
                                shape = CircleShape,
                                onClick = { secondaryClick(model.analyticsKey) },
                            ),
                    )
                } else {
                    // Shown only when the data is not blocked, so exactly one of the lock or this
                    // position appears in the row.
                    Text(
                        text = model.positionInTop5Tournaments,
                        color = resolveColor(ThemeColors.textPrimary),
                        style = Typography.displayLarge,
                    )
                }
                HorizontalSpacer(16.dp)
                Text(
                    text = stringResource(CommonStringIds.team_position_in_top_tournaments),
                    modifier = Modifier.weight(1f),
                    color = resolveColor(ThemeColors.textSecondary),
                    style = Typography.labelLarge,
                )
                HorizontalSpacer(16.dp)
                // A static 32dp image, the same size as the tournament icon in the header, drawn
                // on a fixed circular background colour and not clickable.
                Image(
                    painter = painterResource(CommonDrawables.ic_top_tournaments),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .background(Color(0xFF0052B4), CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Local helper that wraps TTImage for the tournament icon; being private and declared here, it is
 * the Icon this file's calls resolve to.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    url: String,
    placeholder: Int,
) {
    // The caller's modifier comes first, so a click area set by the caller is then sized by the
    // trailing size(32.dp), and ImageSize(32, 32) is passed to match that box.
    TTImage(
        modifier.size(32.dp),
        url,
        ImageSize(32, 32),
        placeholder,
    )
}

/**
 * Arguments are positional, so their order must follow the TeamFinancialComparisonUiModel
 * constructor; this model is used whenever the caller passes none.
 */
private fun createPreviewModel(): TeamFinancialComparisonUiModel = TeamFinancialComparisonUiModel(
    "121",
    "Title",
    "",
    "",
    "23",
    "145",
    true,
    "",
)
