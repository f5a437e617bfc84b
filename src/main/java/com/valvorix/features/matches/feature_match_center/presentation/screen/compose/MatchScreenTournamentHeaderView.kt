/*
 * Draws the match center's tournament header as one row: the tournament logo, the name with an
 * optional "in table" link under it, and a pin toggle at the end. Everything is rendered from the
 * passed MatchCenterTournamentUIModel, with no state of its own. Every tap hands model.tagId to
 * one of three callbacks, so the caller decides what each tap does.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.getThemeColor
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.ResourceIcon
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.AutoMirrorBox
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel
import compose.ThemeColors
import compose.Typography

@Composable
fun MatchCenterTournamentHeaderView(
    modifier: Modifier = Modifier,
    model: MatchCenterTournamentUIModel,
    onTagClick: (String) -> Unit,
    onInTableClick: (String) -> Unit,
    onTournamentPinClick: (String) -> Unit,
) {
    // The order of modifiers matters. The first 8dp horizontal padding sits outside the
    // top-rounded background, which insets the card from the screen edges. The second 8dp padding
    // sits inside it and keeps the content off the background's edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.dp)
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp)
    ) {
        // The logo and the name both call onTagClick with the same tagId, so tapping either one
        // leads to the same place.
        Icon(
            modifier = Modifier.clickableWithLightRipple {
                onTagClick(model.tagId)
            },
            url = model.tournamentLogo,
            placeholder = CommonDrawables.tournamentPlaceholder
        )
        HorizontalSpacer(8.dp)
        // weight(1f) gives this column whatever width is left after the fixed-size logo, spacer
        // and pin. This keeps the pin at the trailing edge. With maxLines 1 and ellipsis, a long
        // name is cut short instead of pushing the pin out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                modifier = Modifier.clickableWithLightRipple {
                    onTagClick(model.tagId)
                },
                text = model.tournamentName,
                color = getThemeColor(ThemeColors.primaryTextColor()),
                style = Typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            VerticalSpacer(4.dp)
            // When showInTableButton is false, the column holds only the name and the 4dp spacer.
            if (model.showInTableButton) {
                // The click handler is on the whole row, so the label and the arrow icon form a
                // single touch target.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickableWithLightRipple {
                        onInTableClick(model.tagId)
                    }
                ) {
                    Text(
                        text = stringResource(CommonStringIds.inTable),
                        color = getThemeColor(ThemeColors.accentColor()),
                        style = Typography.labelLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The icon has no content description of its own. It is tinted with the same
                    // accent color as the label beside it, so both follow the theme.
                    Image(
                        painter = painterResource(CommonDrawables.inTableIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp),
                        colorFilter = ColorFilter.tint(getThemeColor(ThemeColors.accentColor()))
                    )
                }
            }
        }
        AutoMirrorBox {
            // The drawable is picked from model.pinned: true shows pinnedIcon, false shows
            // unpinnedIcon. The callback receives only tagId and not the current state, so the
            // caller must know whether this tap pins or unpins. The ripple is clipped to a circle
            // inside the 24dp icon.
            ResourceIcon(
                Modifier
                    .size(24.dp)
                    .clickableWithLightRipple(shape = CircleShape) {
                        onTournamentPinClick(model.tagId)
                    },
                if (model.pinned) CommonDrawables.pinnedIcon else CommonDrawables.unpinnedIcon
            )
        }
    }
}

/**
 * Appends a 20dp size after the caller's modifiers, then passes the url, a requested ImageSize of
 * 24 by 24 and the optional placeholder straight to CommonImage.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    url: String?,
    placeholder: Int? = null,
) {
    CommonImage(
        modifier.size(20.dp),
        url,
        ImageSize(24, 24),
        placeholder
    )
}
