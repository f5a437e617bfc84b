/*
 * Finishes a successful send by folding the message into state through
 * chatStateReducer.sentMessage, then either reloads the latest page or scrolls to the new message.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ChatState, ChatEffect>.sendClickMessageSent(
    model: ChatViewModel,
    message: ChatMessageModel,
) {
    reduce { reduceSentMessage(model, message) }
    // isReplying is read after the reduce, so it comes from the reducer's new state; a reply
    // reloads the latest page with moveToReplying set and a scroll to the bottom.
    if (state.isReplying) {
        model.reloadLatest(moveToReplying = true, isScrollToBottom = true)
    } else {
        model.callScrollToNewMessageAfterSent()
    }
}

private fun SimpleContext<ChatState>.reduceSentMessage(model: ChatViewModel, message: ChatMessageModel): ChatState {
    return model.chatStateReducer.sentMessage(state, message)
}
