/*
 * Feed row with a news URL and comment count, whose caller-given id is also handed to FeedItem.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.FeedItem

data class NewsHeaderModel(
    override val id: String,
    val url: String,
    val commentsCount: Int,
) : FeedItem(
    id = id,
)
