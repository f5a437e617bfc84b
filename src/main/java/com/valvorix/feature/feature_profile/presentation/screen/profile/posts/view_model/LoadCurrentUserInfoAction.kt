/*
 * Copies the given user's excellence badge into the profile posts state through an Orbit reduce
 * and keeps every other field.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class LoadCurrentUserInfoAction(private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>) {
    suspend operator fun invoke(user: UserInfo) {
        intent.reduce { applyCurrentUser(user, this) }
    }

    private fun applyCurrentUser(
        user: UserInfo,
        context: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
    ): ProfilePostsState {
        // copy changes only currentUserExcellenceBadge, so repeated calls with the same user
        // produce an equal state.
        return context.state.copy(
            currentUserExcellenceBadge = user.excellenceBadge
        )
    }
}
