package com.valvorix.common.common_models.domain.comments

data class PopularComments(
    val commentsOfTheWeek: List<Unit>,
    val strongMessages: Unit? = null,
    val superTags: List<CommentInfo>? = null,
)
