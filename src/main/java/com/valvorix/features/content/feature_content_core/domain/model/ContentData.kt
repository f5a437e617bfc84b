package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentRepliesState

/**
 * One load of a content screen (news, post or poll). items is null when the content is
 * unavailable; error is set when loading failed.
 */
data class ContentData(
    val contentId: String = "",
    val authUserId: String = "",
    val authorId: String = "",
    val userAvatar: String = "",
    val sportId: String = "",
    val items: List<FeedItem>? = emptyList(),
    val cursor: String? = null,
    val error: Throwable? = null,
    val repliesStates: Map<String, CommentRepliesState> = emptyMap(),
    val url: String = "",
    val commentsCount: Int = 0,
)
