/*
 * Reacts when the list item at one position is bound. If that item is a message UI item, the
 * matching message in state.messages may be marked read, and position 0 may also send unread
 * status, both through view model calls.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class PositionBindHandler(
    private val position: Int,
    private val model: ChatViewModel
) {
    suspend fun invoke(context: SimpleSyntax<ChatState, ChatEffect>) {
        if (context.state.chatId.isEmpty()) return
        // getOrNull turns an out-of-range position into null, and null then fails the type check
        // below.
        val chatModelUI = context.state.composerState.list.items.getOrNull(position)
        if (chatModelUI is ChatMessageUIModel) {
            val chatMessageModel: ChatMessageModel? =
                context.state.messages.firstOrNull { it.id == chatModelUI.messageId }
            // Only unread messages newer than the last read one get marked
            if (
                chatMessageModel != null &&
                chatMessageModel.dateMs > context.state.lastReadDateMs &&
                !chatMessageModel.isRead
            ) {
                model.callSetMessageReadStatus(chatMessageModel = chatMessageModel)
            }
            // Position 0 calls callSendUnreadStatus only while unreadStatusSent is false. This
            // runs even when the message lookup above found nothing.
            if (position == 0 && !context.state.unreadStatusSent) {
                model.callSendUnreadStatus(trackFocusOnChat = false)
            }
        }
    }
}
