/*
 * Waits a fixed pause, then posts a side effect telling the UI to scroll to the newest message.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ScrollToNewMessageDelayStep(
    private val intent: SimpleSyntax<ChatState, ChatEffect>,
) {

    companion object {

        /**
         * Pause in milliseconds before the scroll effect is posted.
         */
        private const val DELAY_NEW_MESSAGE_ANIMATION = 300L
    }

    suspend fun invoke() {
        // Suspends the calling coroutine for the full 300 ms before the effect is posted.
        delay(DELAY_NEW_MESSAGE_ANIMATION)
        intent.postSideEffect(ChatEffect.ScrollToNewMessage(true))
    }
}
