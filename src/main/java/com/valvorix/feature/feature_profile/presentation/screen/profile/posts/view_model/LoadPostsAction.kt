/*
 * Applies a loaded page of a user's posts to the profile posts state. The view model's ads manager
 * inserts profile-page ads first, then the reducer's withPosts builds the next state from the
 * list, the optional count and the pagination. Its steps match LoadMorePostsAction, so both reach
 * the state through the same reducer call.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class LoadPostsAction(
    private val model: ProfilePostsViewModel,
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
) {
    suspend operator fun invoke(userPosts: UserPosts) {
        // The pair is destructured as list then count, and the count is typed Int? in applyPosts.
        // The limit is the state's postsCount at the moment of this call.
        val (posts, postsCount) = model.adsManager.insertAds(
            limit = intent.state.postsCount,
            posts = userPosts.posts,
            adRequest = AdRequest(pageType = AdPageType.PROFILE)
        )

        intent.reduce { applyPosts(model, posts, postsCount, userPosts, this) }
    }

    private fun applyPosts(
        model: ProfilePostsViewModel,
        posts: List<PostFeedItem.Post>,
        postsCount: Int?,
        userPosts: UserPosts,
        context: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
    ): ProfilePostsState {
        return model.reducer.withPosts(context.state, posts, postsCount, userPosts.pagination)
    }
}
