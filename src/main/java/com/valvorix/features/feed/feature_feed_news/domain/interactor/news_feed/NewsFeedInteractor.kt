/*
 * Flows of FeedData for the feed; the view model collects loadMoreItems on the IO dispatcher only
 * when nothing is loading and the state says more items remain.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import kotlinx.coroutines.flow.Flow

/**
 * Pages of the news feed for a sport or a tag.
 */
interface NewsFeedInteractor {
    fun reloadData(sport: SportModel?, tagId: String?, tagCategory: TagCategory?, tagObjectName: String?, tagObjectLogo: String?, tagObjectId: String?): Flow<FeedData>
    fun loadMoreItems(): Flow<FeedData>
}
