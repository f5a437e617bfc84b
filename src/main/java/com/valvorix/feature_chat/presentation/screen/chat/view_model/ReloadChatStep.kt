/*
 * Applies a reloaded chat to the screen: it reports the unread status, rebuilds the state through
 * the reducer, and then starts the new-message subscription if the state is not yet marked loaded.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadChatStep(
    private val model: ChatViewModel,
    private val intent: SimpleSyntax<ChatState, ChatEffect>,
    private val forceToLatest: Boolean,
) {
    suspend fun invoke(chat: ChatModel) {
        // A chat with no last message counts as fully read, so false is sent as the unread flag.
        val isAllMessagesRead = chat.lastMessage?.isRead ?: true
        model.callSendUnreadStatus(isAllMessagesRead.not())
        intent.reduce {
            model.chatStateReducer.reduceReloadedChat(
                state = this.state,
                chat = chat,
                forceToLatest = forceToLatest,
            )
        }
        // Read after the reduce, so this checks the state the reducer just produced, not the state
        // before the reload.
        val isLoaded = intent.state.isLoaded
        if (!isLoaded) {
            model.callSubscribeOnNewMessages()
        }
    }
}
