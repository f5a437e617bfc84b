package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A reply in a discussion thread; userRoles are the current user's roles, set when shown.
 */
data class CommentReply(
    override val id: String,
    val authorName: String,
    val userId: String,
    val authorAvatar: String,
    val created: String,
    val lastModified: Long,
    val rating: Int,
    val userRoles: Set<String> = emptySet(),
) : FeedItem(id)
