/*
 * A post in a feed: tagged users, creation time, short and full text and optional tag; blog,
 * comment count and rating may be omitted.
 */
package com.valvorix.common.common_models.domain.posts

data class PostModel(
    val id: String,
    val title: String,
    val sportId: String,
    val sportLocalizationId: String,
    val userTags: List<PostAuthor>,
    val created: Long,
    val shortedText: String,
    val text: String,
    val tag: PostMedia?,
    val blogId: String = "",
    val blogName: String = "",
    val commentCount: Int = 0,
    val rating: Int = 0,
)
