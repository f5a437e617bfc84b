/*
 * A comment author; the avatar may be null while the name may not.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentAuthorInfo(
    val id: String,
    val avatar: String?,
    val name: String,
)
