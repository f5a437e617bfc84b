/*
 * Fills the profile posts state by first recording in state whether the viewed profile belongs to
 * the signed-in user. Only for that user does it fetch published and unpublished posts together
 * before it finishes loading.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ProfilePostsViewModel.reloadDataIntent(intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>, forceReload: Boolean) {
    // Data that is already loaded is kept unless forceReload is true, and this return skips
    // finishLoading.
    if (intent.state.isDataLoaded && !forceReload) return

    val currentUserProfileId = userSettingsDataSource.getUserProfile()
    // Only an exact match with currentUserId gives CURRENT_USER.
    val userType = if (currentUserProfileId == currentUserId) UserType.CURRENT_USER else UserType.ANOTHER_USER
    intent.reduce { reducer.reducePostsWithUserType(state, userType) }
    if (userType != UserType.CURRENT_USER) {
        finishLoading()
        return
    }

    // The reducer gets both lists only if the zipped result succeeds; otherwise no posts are
    // reduced, yet loading still finishes below.
    zip(
        userPlanInteractor.getPosts(postStatus = PostStatus.PUBLISHED),
        userPlanInteractor.getPosts(postStatus = PostStatus.UNPUBLISHED),
    ).onSuccessSuspend { pair ->
        intent.reduce { reducer.reducePostsWithFlags(state, pair.first, pair.second) }
    }
    finishLoading()
}
