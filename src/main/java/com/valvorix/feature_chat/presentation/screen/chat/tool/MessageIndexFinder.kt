package com.valvorix.feature_chat.presentation.screen.chat.tool

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatComposerState

class MessageIndexFinder {

    // Position of the message with the given id among the chat items, or -1 if absent.
    fun indexOfMessage(id: String, state: ChatComposerState): Int {
        var index = 0
        for (item: ChatItem in state.list.items) {
            if (item is ChatMessageUIModel && item.id == id) {
                // With duplicate ids, the earliest match wins.
                return index
            }
            // Counts every item, not only messages, so the result indexes the full items list.
            index++
        }
        return -1
    }
}
