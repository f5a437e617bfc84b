/*
 * Applies the raw response posts through the same reducer as `applyNewPosts`, but with a null page
 * and no prepared item list.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, *>.newPostsError(
    model: ClubFeedPostsViewModel,
    data: PostsData,
) {
    reduce { model.reducer.withNewPosts(state, data.offset, data.posts, null) }
}
