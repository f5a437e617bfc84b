/*
 * Merges a fetched page of posts into the club feed state through the reducer, keyed by the offset
 * of the response.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedPostsState, *>.applyNewPosts(
    model: ClubFeedPostsViewModel,
    data: PostsData,
    pair: Pair<List<Any>?, Int?>,
) {
    // Either half of the pair may be null, and the reducer receives both halves unchanged.
    val items = pair.first
    val page = pair.second

    reduce { model.reducer.withNewPosts(state, data.offset, items, page) }
}
