/*
 * Removes a post from the club feed posts state by passing the current state and the post id to
 * the view model's reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.deleteUserPost(
    viewModel: ClubFeedPostsViewModel,
    id: String,
) {
    // The reducer receives the state current at reduce time, and its result becomes the new state.
    reduce {
        viewModel.reducer.deletePost(state, id)
    }
}
