/*
 * Handles a failed chat load within an Orbit intent by replacing the chat state with what
 * chatStateReducer.loadError builds from it.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ChatState, ChatEffect>.reloadLoadError(
    model: ChatViewModel,
    error: Throwable,
) {
    reduce { reduceLoadError(model) }
}

/**
 * Reads state from the reduce context, so the reducer gets the state current at reduction time.
 */
private fun SimpleContext<ChatState>.reduceLoadError(model: ChatViewModel): ChatState {
    return model.chatStateReducer.loadError(state)
}
