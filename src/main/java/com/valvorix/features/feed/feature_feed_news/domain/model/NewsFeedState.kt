/*
 * Snapshot of a news feed: loading flag, optional error, and loaded news, sports and tag, all
 * defaulting to empty. It is a plain class, so no equals or copy is generated.
 */
package com.valvorix.features.feed.feature_feed_news.domain.model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tags.TagWithLastResults

internal class NewsFeedState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val news: List<NewsFeedModel> = emptyList(),
    val sports: List<SportModel> = emptyList(),
    val tag: TagWithLastResults? = null,
)
