/*
 * Applies a reaction change to the club feed posts state by handing the current state and the vote
 * to the view model's reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, ClubFeedPostsEffect>.addReactionToContent(
    viewModel: ClubFeedPostsViewModel,
    vote: VoteChange,
) {
    // The reducer's return value replaces the whole state, so it must build the full new state
    // from the one it is given.
    reduce {
        viewModel.reducer.addReaction(state, vote)
    }
}
