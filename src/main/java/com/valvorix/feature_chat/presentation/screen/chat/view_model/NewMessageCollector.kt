/*
 * Feeds each chat message from a flow into the chat screen state through the Orbit intent it was
 * built with, then asks the view model to report the message as received.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewMessageCollector(
    private val intent: SimpleSyntax<ChatState, ChatEffect>,
    private val model: ChatViewModel,
) : FlowCollector<ChatMessageModel> {
    override suspend fun emit(message: ChatMessageModel) {
        // While the state says it is loading, incoming messages are dropped rather than queued, so
        // they neither change state nor trigger the received call.
        val isLoading = intent.state.isLoading
        if (isLoading) return
        intent.reduce {
            model.chatStateReducer.reduceNewMessage(
                this.state,
                message,
            )
        }
        // Runs only after the reduce has finished, so the report follows the state update.
        model.callNotifyMessageReceived(
            message = message,
        )
    }
}
