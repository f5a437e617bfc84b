/*
 * Applies a fetched user's roles to the posts screen state. invoke runs an Orbit reduce that
 * passes the current state and userInfo.roles to the view model's stateReducer, and the reducer's
 * return value becomes the new state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthorizedUserReducer(
    private val model: PostsFeedViewModel,
    private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
) {

    suspend operator fun invoke(userInfo: UserInfo) {
        context.reduce {
            withAuthorizedUser(model = model, userInfo = userInfo, state = state)
        }
    }

    private fun withAuthorizedUser(
        model: PostsFeedViewModel,
        userInfo: UserInfo,
        state: PostsScreenState,
    ): PostsScreenState {
        // Only the roles are used; no other UserInfo field reaches the state through this path.
        return model.stateReducer.withUserRoles(state, userInfo.roles)
    }
}
