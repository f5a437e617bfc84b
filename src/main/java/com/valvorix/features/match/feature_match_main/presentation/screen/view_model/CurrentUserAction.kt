/*
 * Applies the current user's info to the screen state: invoke passes the current state and the
 * user info to the view model's reducer and keeps the state it returns.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CurrentUserAction(
    private val intent: SimpleSyntax<MatchMainScreenState, *>,
    private val model: MatchMainViewModel
) {

    suspend operator fun invoke(userInfo: UserInfo) {
        // Orbit's reduce replaces the container state with the lambda's result, and the lambda
        // reads the state as it is at that moment.
        intent.reduce {
            applyCurrentUser(state, userInfo)
        }
    }

    private fun applyCurrentUser(
        state: MatchMainScreenState,
        userInfo: UserInfo,
    ): MatchMainScreenState {
        return model.screenStateReducer.withUserImage(state, userInfo)
    }
}
