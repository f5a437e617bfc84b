package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.FilterItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.posts.PostFeedModel

/**
 * One load of a feed. The main feed fills the sections (posts and polls), the news, the main post,
 * the sport filters and hasNextPost; the posts feeds fill the posts, hasNextPage and either the
 * sport filters or the tag's recent results. The repositories read the sections as
 * postsWithPolls, hasNextPost as hasMore, the sport filters as tags and the recent results as
 * lastResults.
 */
data class FeedResponse(
    val sections: List<FeedItem>? = null,
    val news: List<FeedItem>? = null,
    val mainPost: PostFeedModel? = null,
    val sports: List<FilterItem> = emptyList(),
    val hasNextPost: Boolean = false,
    val posts: List<PostFeedModel>? = null,
    val hasNextPage: Boolean = false,
    val sportsFilters: List<SportModel> = emptyList(),
    val tagsFilters: List<MatchResultState> = emptyList(),
) {
    val postsWithPolls: List<FeedItem>?
        get() = sections

    val hasMore: Boolean
        get() = hasNextPost

    val tags: List<SportModel>
        get() = sportsFilters

    val lastResults: List<MatchResultState>
        get() = tagsFilters
}
