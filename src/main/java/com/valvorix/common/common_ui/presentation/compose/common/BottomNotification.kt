/*
 * Shows a transient message bar driven by a nullable text in a state shared with the caller. The
 * bar fades in while the text is non-null. After a fixed pause, the composable writes null back
 * into that same state, which fades the bar out. The caller shows a message just by setting the
 * state.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography
import kotlinx.coroutines.delay

/**
 * A short message at the bottom of a screen: shown while the state holds a text, which is cleared
 * after NOTIFICATION_SHOW_MS.
 */
@Composable
fun BottomNotification(
    modifier: Modifier,
    notificationState: MutableState<String?>,
) {
    val message = notificationState.value
    // The effect is keyed on the message, so a new text cancels the pending clear and restarts the
    // timer. Setting an equal text again keeps the key unchanged and does not restart it.
    LaunchedEffect(message) {
        if (message != null) {
            delay(NOTIFICATION_SHOW_MS)
            notificationState.value = null
        }
    }
    AnimatedVisibility(
        visible = message != null,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(
                    color = ColorResolver.resolve(ThemeColors.textPrimary),
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // During the fade-out the message is already null while this content is still drawn,
            // so orEmpty shows an empty text.
            Text(
                text = message.orEmpty(),
                color = ColorResolver.resolve(ThemeColors.background),
                style = Typography.bodyMedium,
            )
        }
    }
}

/**
 * At 3000 ms, a message set now is cleared three seconds later unless it is replaced first.
 */
private const val NOTIFICATION_SHOW_MS = 3000L
