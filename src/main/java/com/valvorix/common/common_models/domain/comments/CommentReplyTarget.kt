/*
 * The comment a user's comment answers: its id, text and author name.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentReplyTarget(
    val id: String,
    val text: String,
    val authorName: String,
)
