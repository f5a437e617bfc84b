/*
 * Builds a player's last-match stats card: a column on a rounded main background that draws
 * model.items in list order and picks one composable for each item's runtime type. The caller's
 * two callbacks are routed to different items. onMatchClick goes to the bottom-sheet header item,
 * and onFullMatchStatsClick fires with the clickable item's matchId when the full-stats button is
 * tapped. Two private composables build that bordered button and the card title, both from string
 * resources.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.statsField
import com.valvorix.common.common_ui.presentation.compose.common.match.statsFooter
import com.valvorix.common.common_ui.presentation.compose.common.match.statsRow
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFieldModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsRowModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFooterModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsClickableModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsHeaderModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem

import compose.ThemeColors
import compose.Typography

/**
 * The top padding comes before applyMainBackground, so those 8 dp sit outside the rounded
 * background. The final padding(8.dp) insets every item inside it.
 */
@Composable
fun PlayerLastMatchStatsWidget(
    model: PlayerLastMatchStatsUiModel,
    onFullMatchStatsClick: (Long) -> Unit,
    onMatchClick: (Long) -> Unit,
) = Column(
    modifier = Modifier
        .padding(top = 8.dp)
        .wrapContentSize()
        .applyMainBackground(
            backgroundMainType = BackgroundMainType.ROUNDED,
        )
        .padding(8.dp),
) {
    // The order of model.items is the visual order. Each branch is an is-check, so an item
    // matching more than one type takes the first branch listed. Types not listed fall into else
    // and draw nothing. A SpaceItem with height 12 becomes a 12 dp vertical gap.
    model.items.forEach { item ->
        when (item) {
            is PersonMatchStatsBottomSheetHeaderUIModel -> TagPersonMatchStatsBottomSheet(
                modifier = Modifier.padding(top = 24.dp),
                statsUi = item,
                onMatchClick = onMatchClick,
            )

            is PersonMatchStatsRowModel -> statsRow(
                statsUi = item,
            )

            is PersonMatchStatsFieldModel -> statsField(
                stats = item,
            )

            is PersonMatchStatsFooterModel -> statsFooter()

            is PlayerLastMatchStatsClickableModel -> PlayerLastMatchStatsWidgetButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = { onFullMatchStatsClick.invoke(item.matchId) },
            )

            is PlayerLastMatchStatsHeaderModel -> PlayerLastMatchStatsWidgetHeader()

            is SpaceItem -> VerticalSpacer(item.height.dp)

            else -> {}
        }
    }
}

/**
 * The caller's modifier already carries the 16 dp top padding. Because it is chained before
 * border, that gap stays outside the outline and the tap area.
 */
@Composable
private fun PlayerLastMatchStatsWidgetButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The border and the ripple use the same 8 dp rounded shape, so the press highlight matches
    // the outline. The 12 dp vertical padding comes after the click modifier, so it stays inside
    // the tappable area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = resolveColor(ThemeColors.vibrantBlue),
                shape = RoundedCornerShape(size = 8.dp),
            )
            .clickableWithLightRipple(
                shape = RoundedCornerShape(size = 8.dp),
                onClick = { onClick.invoke() },
            )
            .padding(
                vertical = 12.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The label is the full_match_stats string in the theme's buttonText colour, centred by
        // the Box.
        Text(
            text = stringResource(CommonStringIds.full_match_stats),
            color = resolveColor(ThemeColors.buttonText),
            style = Typography.subhead2,
        )
    }
}

/**
 * The title takes no arguments; its text, head3 style and primary text colour are fixed here.
 */
@Composable
private fun PlayerLastMatchStatsWidgetHeader() {
    Text(
        text = stringResource(CommonStringIds.last_match_stats),
        style = Typography.head3,
        color = resolveColor(ThemeColors.textPrimary),
    )
}
