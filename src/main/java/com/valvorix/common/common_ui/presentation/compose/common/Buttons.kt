/*
 * Builds two buttons on the same shape: a clipped, rounded Box holding a centred Text. One is
 * outlined and full width, the other is filled with the primary colour. Both take theme colours
 * through ColorResolver and route taps through clickableWithLightRipple. Only the filled one can
 * be disabled or sized to its content.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import compose.ThemeColors
import compose.Typography

/**
 * A full-width outlined button with a centred label, as under tables and widgets.
 */
@Composable
fun CommonButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The outer padding sits outside the border and the tap area.
    // Clipping before border and clickable keeps the drawing and ripple inside the rounded shape.
    // The inner padding spaces the label from the border.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, ColorResolver.resolve(ThemeColors.border), RoundedCornerShape(8.dp))
            .clickableWithLightRipple(shape = RoundedCornerShape(8.dp), onClick = onClick)
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label is centred twice. The Box centres the Text block, and TextAlign.Center centres
        // its lines when a long label wraps.
        Text(
            text = text,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
            style = Typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A filled button in the primary colour; a disabled one is dimmed and ignores taps.
 */
@Composable
fun CommonPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    fillMaxWidth: Boolean = false,
) {
    // The caller's modifier comes first, and width is filled only when fillMaxWidth is set;
    // otherwise the button wraps its label. The 0.5 alpha only dims the button. Taps are blocked
    // by enabled = isEnabled on the clickable.
    Box(
        modifier = modifier
            .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier)
            .alpha(if (isEnabled) 1f else 0.5f)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorResolver.resolve(ThemeColors.primary))
            .clickableWithLightRipple(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = ColorResolver.resolve(ThemeColors.textOnPrimary),
            style = Typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}
