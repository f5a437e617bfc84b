package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.SportModel

/**
 * One loaded page of a feed: its rows, whether more pages follow, the sports to choose from and
 * the sport the page belongs to. Every field has a default, so FeedData() means an empty page.
 */
data class FeedData(
    val items: List<FeedItem> = emptyList(),
    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val sports: List<SportModel> = emptyList(),
    val sport: SportModel? = null,
    val isLoading: Boolean = false,
) {
    /**
     * The news feed's form: its rows are the news list and the page's sport is the selected one.
     * A page without an error may have more after it.
     */
    constructor(
        isLoading: Boolean = false,
        error: Throwable? = null,
        news: List<FeedItem>,
        sports: List<SportModel> = emptyList(),
        sportSelected: SportModel? = null,
    ) : this(
        items = news,
        hasMore = error == null && news.isNotEmpty(),
        error = error,
        sports = sports,
        sport = sportSelected,
        isLoading = isLoading,
    )

    val selectedSport: SportModel? get() = sport
}
