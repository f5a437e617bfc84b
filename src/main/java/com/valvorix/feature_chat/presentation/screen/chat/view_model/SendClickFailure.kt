/*
 * Handles a failed send in three steps: it records the failure for analytics, updates the state
 * through chatStateReducer.sendError, and then posts ChatEffect.SendFailed.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ChatState, ChatEffect>.sendClickFailure(
    model: ChatViewModel,
    error: Throwable,
) {
    model.chatAnalyticsTracker.trackSendFailed(model.resolvedChatId)
    // The state is reduced before the effect is posted, so a screen reacting to SendFailed already
    // sees the error state.
    reduce { reduceSendError(model) }
    postSideEffect(ChatEffect.SendFailed)
}

private fun SimpleContext<ChatState>.reduceSendError(model: ChatViewModel): ChatState {
    return model.chatStateReducer.sendError(state)
}
