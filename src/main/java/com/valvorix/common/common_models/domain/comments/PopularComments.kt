package com.valvorix.common.common_models.domain.comments

/**
 * The comments of the week, the strongest messages and the super tags offered on comments.
 */
data class PopularComments(
    val commentsOfTheWeek: List<PopularComment>,
    val strongMessages: List<PopularComment> = emptyList(),
    val superTags: List<CommentInfo>? = null,
)
