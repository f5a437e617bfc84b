/*
 * Removes one post from the feed by id inside an Orbit intent. It delegates the list change to the
 * view model's stateReducer.removePost and commits the returned state through reduce.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PostsScreenState, PostsScreenEffect>.deleteUserPost(
    viewModel: PostsFeedViewModel,
    id: String,
) {
    // Inside reduce, state is the current state when the reducer runs, so the removal applies to
    // the posts present at that moment.
    reduce {
        viewModel.stateReducer
            .removePost(
                state = state,
                postId = id,
            )
    }
}
