package com.valvorix.common.common_models.domain.news

data class NewsContent(
    val id: String,
    val name: String,
    val subtitle: String,
    val rating: Float,
    val storyBody: String,
    val commentsCount: Int,
    val source: String,
    val storyAuthor: Unit? = null,
    val time: Unit? = null,
    val tags: Unit? = null,
    val tagList: Unit? = null,
    val description: Unit? = null,
    val sharingLink: Unit? = null,
    val contentBody: Unit? = null,
)
