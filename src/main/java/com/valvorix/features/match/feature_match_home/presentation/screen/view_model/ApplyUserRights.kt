/*
 * Applies a signed-in user's roles to the match home screen state through the view model's
 * screenStateReducer, inside an Orbit reduce block.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.applyUserRights(
    viewModel: MatchHomeViewModel,
    user: UserInfo,
) {
    reduce {
        // user.roles goes in unchanged, so an empty set reaches the reducer as empty, unlike
        // applyDefaultUserRole, which always supplies UserRole.USER.
        viewModel.screenStateReducer.applyUserRoles(state, user.roles)
    }
}
