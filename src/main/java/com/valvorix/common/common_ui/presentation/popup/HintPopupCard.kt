/*
 * Renders the hint card as a Column: the hint text in the primary text colour, then a "got it"
 * label in the accent colour that calls onClick when tapped. The card is at most 280 dp wide on a
 * rounded surface background.
 */
package com.valvorix.common.common_ui.presentation.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import compose.ThemeColors
import compose.Typography

/**
 * The hint card shown by HintPopup: the hint text and a "got it" action. xOffset (px) shifts the
 * card to the left when its anchor is near the right edge of the screen.
 */
@Composable
internal fun HintPopupCard(
    xOffset: Int,
    text: String,
    onClick: () -> Unit,
) {
    // Converts pixels to dp at the current density, so 48 px at density 2 gives 24 dp; negating it
    // below moves the card left.
    val offset = with(LocalDensity.current) { xOffset.toDp() }
    // Offset comes first so the background and padding move with it; padding last keeps the 16 dp
    // inside the background.
    Column(
        modifier = Modifier
            .offset(x = -offset)
            .widthIn(max = 280.dp)
            .background(ColorResolver.resolve(ThemeColors.surface), RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Text(
            text = text,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
            style = Typography.bodyMedium,
        )
        // The 12 dp top padding lies outside the ripple and the 4 dp after clickable inside it,
        // widening the tap area around the label.
        Text(
            text = stringResource(CommonStringIds.button_got_it),
            modifier = Modifier
                .padding(top = 12.dp)
                .clickableWithLightRipple(shape = RoundedCornerShape(4.dp), onClick = onClick)
                .padding(4.dp),
            color = ColorResolver.resolve(ThemeColors.accent),
            style = Typography.labelLarge,
        )
    }
}
