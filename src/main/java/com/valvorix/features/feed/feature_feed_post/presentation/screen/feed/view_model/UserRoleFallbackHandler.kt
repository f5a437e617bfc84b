/*
 * Handles a failed current-user lookup by reducing the state as if the user held only the USER
 * role. It uses the same stateReducer call as the success path.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserRoleFallbackHandler(
    private val model: PostsFeedViewModel,
    private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
) {

    /**
     * The throwable is neither logged nor inspected, so every failure kind gets the same fallback.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        context.reduce { model.stateReducer.withUserRoles(state, setOf(UserRole.USER)) }
    }
}
