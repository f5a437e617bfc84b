package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.user.ContentUser

/**
 * A news article: title, rating, body, source, author, publication time, tags and sharing link.
 */
data class NewsContent(
    val id: String,
    val name: String,
    val subtitle: String,
    val rating: Float,
    val storyBody: List<StructuredBody>,
    val commentsCount: Int,
    val source: NewsSourceModel?,
    val storyAuthor: ContentUser?,
    val time: Long,
    val tags: List<StructuredBody>,
    val tagList: List<TagModel>,
    val description: String,
    val sharingLink: String?,
    val contentBody: String,
)
