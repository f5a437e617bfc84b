/*
 * Moves the match home screen state to the plain-user role by running the view model's
 * screenStateReducer inside an Orbit reduce block.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.applyDefaultUserRole(
    viewModel: MatchHomeViewModel,
) {
    reduce {
        // The role set holds only UserRole.USER, so any other roles already in state are left to
        // the reducer.
        viewModel.screenStateReducer.applyUserRoles(state, setOf(UserRole.USER))
    }
}
