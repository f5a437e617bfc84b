/*
 * Stores loaded user info in the chat state within an Orbit intent by passing the current state
 * and the user to chatStateReducer.userLoaded.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ChatState, ChatEffect>.reloadUserLoaded(
    model: ChatViewModel,
    user: UserInfo,
) {
    reduce { reduceUserLoaded(model, user) }
}

/**
 * Only builds the next state; the reduce call in reloadUserLoaded is what installs it.
 */
private fun SimpleContext<ChatState>.reduceUserLoaded(model: ChatViewModel, user: UserInfo): ChatState {
    return model.chatStateReducer.userLoaded(state, user)
}
