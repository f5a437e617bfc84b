/*
 * One comment of a CommentsPage: its text, author, vote summary and flags. creationDate is kept as
 * text while modificationDateMs is a Long, and replyTo always holds a NestedComment because the
 * field is not nullable.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRating

data class PageComment(
    val comment: String,
    val fullName: String,
    val userId: String,
    val avatarUrl: String,
    val creationDate: String,
    val modificationDateMs: Long,
    val isCurrentUser: Boolean,
    val voteSummary: VoteRating,
    val isDeleted: Boolean,
    val isNegativeRating: Boolean,
    val isVerified: Boolean,
    val isEdited: Boolean,
    val prevCommentId: String,
    val replyTo: NestedComment,
)
