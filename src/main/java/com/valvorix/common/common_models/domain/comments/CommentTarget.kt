/*
 * The content a discussion is about, with a title that defaults to empty.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType

data class CommentTarget(
    val id: String,
    val slug: String,
    val contentType: ContentType,
    val title: String = "",
)
