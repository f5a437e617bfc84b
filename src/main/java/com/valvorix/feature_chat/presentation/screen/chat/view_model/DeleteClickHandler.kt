/*
 * Applies a delete click to chat state by passing the current ChatState and the message id to the
 * view model's reducer, which yields the replacement state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class DeleteClickHandler(
    private val context: SimpleSyntax<ChatState, ChatEffect>,
    private val model: ChatViewModel,
    private val id: String
) {
    suspend fun invoke() {
        // reduce hands this block the current state as its receiver, and the returned ChatState
        // replaces it.
        context.reduce { reduceDeleting(model, id, this) }
    }

    private fun reduceDeleting(
        model: ChatViewModel,
        id: String,
        state: SimpleContext<ChatState>
    ): ChatState = model.chatStateReducer.messageDeleting(state = state.state, messageId = id)
}
