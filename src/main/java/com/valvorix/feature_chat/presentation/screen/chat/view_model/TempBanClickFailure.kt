package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * A failed temporary ban posts TempBanFailed, and chat state stays unchanged.
 */
internal suspend fun SimpleSyntax<ChatState, ChatEffect>.tempBanClickFailure(error: Throwable) {
    postSideEffect(ChatEffect.TempBanFailed)
}
