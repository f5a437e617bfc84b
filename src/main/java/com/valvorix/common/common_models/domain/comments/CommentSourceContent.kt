/*
 * The content a popular comment came from; its contentType may be null.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType

data class CommentSourceContent(
    val title: String,
    val id: String,
    val contentType: ContentType?,
)
