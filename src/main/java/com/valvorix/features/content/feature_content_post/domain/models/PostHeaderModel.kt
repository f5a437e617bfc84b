/*
 * Header row data for a post, keyed in FeedItem by its post id.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem

data class PostHeaderModel(
    val postId: String,
    val commentsCount: Int,
    val url: String
) : FeedItem(postId)
