/*
 * Draws a small circle filled with the accent theme color, as a plain Box with no content and no
 * click handling.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors

/** The dot that marks unread messages. */
@Composable
fun UnreadCircleIndicator(modifier: Modifier = Modifier) {
    // The 8dp size follows the caller's modifier in the chain, and the fill is drawn as a circle
    // over whatever size results.
    Box(
        modifier = modifier
            .size(8.dp)
            .background(ColorResolver.resolve(ThemeColors.accent), CircleShape),
    )
}
