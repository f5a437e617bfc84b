package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import compose.ThemeColors
import compose.Typography

/**
 * A hint bubble of the given width whose top edge is at y and whose centre is at x (pixels in the
 * parent). A tap on it calls onClick, which is expected to hide it.
 */
@Composable
fun HintTooltip(
    x: Int,
    y: Int,
    text: String,
    onClick: () -> Unit,
    width: Dp = 220.dp,
) {
    val halfWidth = dpToPx(width) / 2
    Popup(offset = IntOffset(x - halfWidth, y)) {
        Text(
            text = text,
            style = Typography.bodyMedium,
            color = ColorResolver.resolve(ThemeColors.textOnAccent),
            modifier = Modifier
                .width(width)
                .background(ColorResolver.resolve(ThemeColors.accent), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
