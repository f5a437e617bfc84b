/*
 * A comment as listed for a user, with its like and dislike counts, the comment it answers if
 * there is one, and the content it belongs to.
 */
package com.valvorix.common.common_models.domain.comments

data class UserComment(
    val id: String,
    val userName: String,
    val userId: String,
    val userAvatar: String?,
    val message: String,
    val timestamp: Long,
    val isModeratedComment: Boolean,
    val likes: Int,
    val dislikes: Int,
    val commentTarget: CommentReplyTarget?,
    val parentObject: CommentParentObject,
)
