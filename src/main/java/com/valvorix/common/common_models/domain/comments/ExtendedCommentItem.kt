package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * A comment shown with the current user's roles, which decide the actions offered on it.
 */
data class ExtendedCommentItem(
    val comment: CommentItem,
    val currentUserRoles: Set<UserRole> = emptySet(),
) : FeedItem(comment.id)
