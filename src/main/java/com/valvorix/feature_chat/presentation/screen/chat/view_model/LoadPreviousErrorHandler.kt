/*
 * Handles a failed load of the previous page: inside an Orbit reduce, the view model's
 * chatStateReducer.loadPreviousError derives the new ChatState from the current one.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadPreviousErrorHandler(
    private val context: SimpleSyntax<ChatState, ChatEffect>,
    private val model: ChatViewModel
) {
    suspend fun invoke(error: Throwable) {
        // The Throwable is dropped, so every failure produces the same state change.
        context.reduce { reducePreviousError(model, this) }
    }

    private fun reducePreviousError(
        model: ChatViewModel,
        state: SimpleContext<ChatState>,
    ): ChatState = model.chatStateReducer.loadPreviousError(state = state.state)
}
