/*
 * Replaces the screen state with the result of the shared reducer's chatWidgetLoaded, so chat
 * loading updates state the same way as other loads.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MatchHomeScreenState, SE>.reduceChatWidgetLoaded(
    model: MatchHomeViewModel,
    chat: ChatModel?,
) = reduce {
    // A null chat is passed through as is, and the reducer works from the state current inside
    // reduce.
    model.screenStateReducer.chatWidgetLoaded(state, chat)
}
