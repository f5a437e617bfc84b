/*
 * The post, news item or poll that a user's comment was left on.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentParentObject(
    val id: String,
    val title: String,
    val contentType: UserCommentParentObjectContentType,
)
