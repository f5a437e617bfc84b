/*
 * Feed row carrying a news item's id, URL and comment count, with a fresh random UUID as its row
 * id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

data class NewsFooterModel(
    val newsId: String,
    val newsUrl: String,
    val commentsCount: Int,
) : FeedItem(
    id = UUID.randomUUID().toString(),
)
