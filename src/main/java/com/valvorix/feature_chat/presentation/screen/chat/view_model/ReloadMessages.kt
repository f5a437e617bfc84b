package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Returns the interactor's result unchanged and reduces nothing. An explicit anchorId always wins,
 * even when forceToLatest is set.
 */
internal suspend fun SimpleSyntax<ChatState, ChatEffect>.reloadMessages(
    model: ChatViewModel,
    anchorId: String?,
    forceToLatest: Boolean,
) = model.chatMessagesInteractor(
    GetChatMessagesIntent(
        chatId = state.chatId,
        // Without an explicit anchor, continue from the last loaded message unless the latest page is forced.
        lastVisibleMessageId = anchorId ?: if (forceToLatest) null else state.lastMessageId,
    ),
)
