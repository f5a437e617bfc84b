/*
 * Merges a loaded previous page into chat state: inside an Orbit reduce, the received
 * ChatNetworkModel and the current ChatState go to the view model's
 * chatStateReducer.loadPreviousSuccess, and its result replaces the state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatNetworkModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadPreviousSuccessHandler(
    private val context: SimpleSyntax<ChatState, ChatEffect>,
    private val model: ChatViewModel
) {
    suspend fun invoke(chatNetworkModel: ChatNetworkModel) {
        // Mirrors LoadNextSuccessHandler but calls the previous-page reducer, which keeps the two
        // directions apart.
        context.reduce { reducePreviousSuccess(model, chatNetworkModel, this) }
    }

    private fun reducePreviousSuccess(
        model: ChatViewModel,
        chatNetworkModel: ChatNetworkModel,
        state: SimpleContext<ChatState>,
    ): ChatState = model.chatStateReducer.loadPreviousSuccess(state = state.state, data = chatNetworkModel)
}
