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
        news: List<Any>,
        sports: List<SportModel> = emptyList(),
        sportSelected: SportModel? = null,
    ) : this(
        // The news rows mix news with ad rows that the adapter tells apart by type.
        items = @Suppress("UNCHECKED_CAST") (news as List<FeedItem>),
        hasMore = error == null && news.isNotEmpty(),
        error = error,
        sports = sports,
        sport = sportSelected,
        isLoading = isLoading,
    )

    /**
     * The sports feed's form: the rows, the sports saved for the selector and the selected sport.
     * A page without an error may have more after it.
     */
    constructor(
        listOfItems: List<FeedItem>,
        isLoading: Boolean = false,
        error: Throwable? = null,
        savedSports: List<SportModel> = emptyList(),
        selectedSport: SportModel? = null,
    ) : this(
        items = listOfItems,
        hasMore = error == null && listOfItems.isNotEmpty(),
        error = error,
        sports = savedSports,
        sport = selectedSport,
        isLoading = isLoading,
    )

    val selectedSport: SportModel? get() = sport
}
