package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

/**
 * A news item with its first page of comments; either is null when the server sent none. match
 * is the match the news is about, shown as a widget in its body.
 */
data class NewsResponse(
    val news: News?,
    val comments: CommentList?,
    val match: MatchWidgetModel? = null,
) {
    /**
     * The news as its page shows it. Times are in milliseconds; isUnavailable marks news that is
     * no longer published.
     */
    data class News(
        val id: String,
        val title: String,
        val author: ContentUser?,
        val postTime: Long,
        val specialLabel: String,
        val imageUrl: String,
        val commentsCount: Int,
        val body: List<StructuredBody>,
        val videoUrl: String,
        val videoPreviewUrl: String,
        val additionalBody: List<StructuredBody>,
        val extraItem: FeedItem? = null,
        val relatedItems: List<TagModel>,
        val viewUrl: String,
        val isUnavailable: Boolean,
    )
}
