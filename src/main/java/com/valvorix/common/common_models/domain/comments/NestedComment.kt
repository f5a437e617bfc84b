/*
 * The comment a reply answers, carried in CommentResponseModel.reply and PageComment.replyTo. It
 * holds the same author, message, time, vote and flag fields as the reply itself, but none of its
 * screen or paging state, so it cannot nest further.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * The comment a reply answers; text reads message.
 */
data class NestedComment(
    val id: String,
    val userName: String,
    val userId: String,
    val userAvatar: String,
    val message: String,
    val timestamp: Long,
    val isAuthor: Boolean,
    val voteSummary: VoteRating,
    val isDeleted: Boolean,
    val isNegativeRating: Boolean,
    val isStaff: Boolean?,
    val source: String,
) {
    val text: String get() = message
}
