/*
 * Shows one welcome string, centred, in a card with 12dp rounded corners, the main background
 * color and 16dp inner padding. The caller's modifier sets the card's size and placement.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

/** The greeting of an empty chat, in a rounded card. */
@Composable
fun ChatWelcomeMessage(
    modifier: Modifier,
    welcomeMessage: String,
) {
    // Background comes before padding in the chain, so the colored card spans the 16dp inset and
    // the text sits inside it. The caller's modifier wraps both.
    Text(
        modifier = modifier
            .background(
                color = ColorResolver.resolve(ThemeColors.mainBackground),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(16.dp),
        text = welcomeMessage,
        color = ColorResolver.resolve(ThemeColors.textPrimary),
        style = Typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}
