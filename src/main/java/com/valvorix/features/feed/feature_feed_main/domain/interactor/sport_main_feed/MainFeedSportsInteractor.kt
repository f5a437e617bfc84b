package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import kotlinx.coroutines.flow.Flow

/**
 * Main feed of the sports apps: pages of the feed for the selected sport.
 */
interface MainFeedSportsInteractor {
    fun loadMoreItems(): Flow<FeedData>
    fun reloadData(sport: SportModel?): Flow<FeedData>
}
