/*
 * Retries a failed page load based on the end of the list where the error was shown, calling back
 * into the view model's load for that direction.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel.Position
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class PageLoadRetryHandler(
    private val position: Position,
    private val model: ChatViewModel
) {
    suspend fun invoke(context: SimpleSyntax<ChatState, ChatEffect>) {
        // HEAD maps to callLoadNext and TAIL to callLoadPrevious, and each is given the same
        // context.
        when (position) {
            Position.HEAD -> model.callLoadNext(context)
            Position.TAIL -> model.callLoadPrevious(context)
        }
    }
}
