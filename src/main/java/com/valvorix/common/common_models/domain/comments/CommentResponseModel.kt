package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A reply shown under its parent comment; parent reads parentComment. seen is set once the
 * parent's text is expanded, isLast marks the last reply of a loaded page; currentUserRoles are
 * the current user's roles.
 */
data class CommentResponseModel(
    override val id: String,
    val parentComment: CommentItem,
    val voteRating: VoteRating,
    val loading: Boolean = false,
    val editing: Boolean = false,
    val isSelected: Boolean = false,
    val isDeleted: Boolean = false,
    val text: String = "",
    val seen: Boolean = false,
    val currentUserRoles: Set<UserRole> = emptySet(),
    val isLast: Boolean = false,
    val isHighlighted: Boolean = false,
) : FeedItem(id) {
    val parent: CommentItem get() = parentComment
}
