package com.valvorix.common.common_models.domain.comments

/**
 * A reaction (super tag) offered on comments, with its icon, name and link.
 */
data class CommentInfo(
    val id: String,
    val text: String,
    val title: String,
    val description: String,
    val type: String?,
    val author: String,
    val vote: String,
    val url: String?,
    val colorLight: String = "",
    val colorDark: String? = null,
    val logo: String = "",
)
