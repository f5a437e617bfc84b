/*
 * Keeps the posts state in step with the user's sign-in status.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ProfilePostsViewModel.subscribeAuthorizationsIntent(intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>, it: UserInfo) {
    // Each UserInfo passed in is reduced to its isAuthorized() flag, and the reducer applies that
    // flag to the current state.
    intent.reduce { reducer.reducePostsWithAuthorization(state, it.isAuthorized()) }
}
