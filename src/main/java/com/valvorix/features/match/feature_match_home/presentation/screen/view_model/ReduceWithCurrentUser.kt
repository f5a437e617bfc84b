/*
 * Copies the current user's roles into the screen state and leaves every other field as it was.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.reduceWithCurrentUser(
    user: UserInfo,
) = reduce {
    // The state takes only the roles from the user, and copy keeps the values of all other fields.
    state.copy(
        currentUserRoles = user.roles,
    )
}
