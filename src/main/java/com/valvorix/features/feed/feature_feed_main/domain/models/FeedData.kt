/*
 * Holds one snapshot of feed state: item lists, a loading flag, an optional error and optional
 * post content, each defaulting to empty, false or null.
 */
package com.valvorix.features.feed.feature_feed_main.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel

/**
 * This is a plain class, not a data class, so it has no generated copy or equals, and two
 * instances compare by identity.
 */
class FeedData(
    val postsWithPolls: List<FeedItem> = listOf(),
    val isLoading: Boolean = false,
    val teaserMatches: List<Any> = listOf(),
    val news: List<FeedItem> = listOf(),
    val sports: List<SportModel> = listOf(),
    val error: Throwable? = null,
    val postsContent: PostFeedModel? = null
)
