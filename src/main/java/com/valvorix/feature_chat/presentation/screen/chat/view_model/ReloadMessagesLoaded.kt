/*
 * Applies a loaded page of chat messages inside an Orbit intent by passing the current state, the
 * network response and the anchor id to chatStateReducer.messagesLoaded; its result becomes the
 * new state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatNetworkModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ChatState, ChatEffect>.reloadMessagesLoaded(
    model: ChatViewModel,
    response: ChatNetworkModel,
    anchorId: String?,
) {
    reduce { reduceMessagesLoaded(model, response, anchorId) }
}

private fun SimpleContext<ChatState>.reduceMessagesLoaded(
    model: ChatViewModel,
    response: ChatNetworkModel,
    anchorId: String?,
): ChatState {
    // anchorId is passed through as given, null included.
    return model.chatStateReducer.messagesLoaded(state, response, anchorId)
}
