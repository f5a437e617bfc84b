/*
 * Draws a full-width, tappable footer for a tournament block: a divider line along the top and a
 * centered caption followed by a tinted arrow. A tap anywhere on the background passes the model's
 * tagId to onClick. The caption text and the icon come from resources, so only tagId is read from
 * the model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentFooterUIModel

import compose.AppTypography
import compose.ColorTokens

/**
 * onClick runs with model.tagId from the model of the composition that built the click lambda.
 */
@Composable
fun MatchCenterTournamentFooterView(
    modifier: Modifier = Modifier,
    model: MatchCenterTournamentFooterUIModel,
    onClick: (tagId: String) -> Unit
) {
    // One value feeds both applyMainBackground and clickableWithLightRipple, so the click feedback keeps the
    // background's bottom-rounded shape.
    val backgroundType = BackgroundMainType.BOTTOM_ROUNDED
    // Padding comes before the background and the click modifier, so the 8dp side margins fall
    // outside both the drawn background and the touch area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = 8.dp
            )
            .applyMainBackground(backgroundType)
            .clickableWithLightRipple(
                backgroundMainType = backgroundType,
                onClick = {
                    onClick(
                        model.tagId
                    )
                }
            )
    ) {
        // Box stacks its children, so this divider is drawn at the top-start edge while the Row is
        // centered independently.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(color = ColorTokens.divider.toColor())
        )
        // The Box wraps its content height, so the footer is as tall as the taller of the caption
        // and the arrow plus 20dp of padding. That padding also keeps the caption clear of the 1dp
        // divider.
        Row(
            modifier = Modifier
                .align(
                    alignment = Alignment.Center
                )
                .padding(
                    10.dp
                )
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No maxLines or overflow is set, so a long caption wraps instead of being cut.
            Text(
                text = stringResource(
                    id = com.valvorix.common.common_strings.R.string.match_center_tournament_footer_title
                ),
                color = ColorTokens.textPrimary.toColor(),
                style = AppTypography.caption
            )
            HorizontalSpacer(4.dp)
            // ColorFilter.tint recolors the arrow with ColorTokens.iconTint. The null
            // contentDescription leaves the caption as the only announced label.
            Image(
                painter = painterResource(
                    id = com.valvorix.common.common_resources.R.drawable.ic_footer_arrow
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = ColorTokens.iconTint.toColor()
                )
            )
        }
    }
}
