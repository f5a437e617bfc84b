/*
 * Reports a failed permanent ban to the screen as a one-off ChatEffect.PermanentBanFailed, leaving
 * ChatState unchanged.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PermanentBanFailedHandler(
    private val context: SimpleSyntax<ChatState, ChatEffect>,
) {
    suspend fun invoke(error: Throwable) {
        // The error is not inspected, so every failure posts the same effect.
        context.postSideEffect(ChatEffect.PermanentBanFailed)
    }
}
