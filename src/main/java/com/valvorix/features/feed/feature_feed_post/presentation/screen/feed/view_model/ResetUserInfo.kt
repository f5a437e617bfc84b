/*
 * Marks the user as not authorized in one reduction.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.resetUserInfo() {
    reduce {
        // Only the authorization flag is cleared; userId and selectFavouritesSports keep whatever
        // values reduceUserInfo last set.
        state.copy(
            isUserAuthorized = false,
        )
    }
}
