package com.valvorix.features.feed.feature_feed_post.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagWithLastResults

/**
 * One loaded page of the posts feed, or the error message of a failed load.
 */
data class PostsFeedModel(
    val hasNextPage: Boolean = false,
    val posts: List<PostFeedModel> = emptyList(),
    val tags: List<FeedItem> = emptyList(),
    val tag: TagWithLastResults? = null,
    val errorMessage: String? = null,
)
