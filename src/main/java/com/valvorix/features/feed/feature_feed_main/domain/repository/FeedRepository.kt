package com.valvorix.features.feed.feature_feed_main.domain.repository

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_main.domain.models.FeedData

/**
 * Main feed content: the feed pages and the user's sport selection.
 */
interface FeedRepository {
    suspend fun loadFeed(sport: SportModel, isSelectedSportSaved: Boolean): FeedData
    suspend fun loadFeedPage(pageNumber: Int, sport: SportModel, isSelectedSportSaved: Boolean): FeedData
}
