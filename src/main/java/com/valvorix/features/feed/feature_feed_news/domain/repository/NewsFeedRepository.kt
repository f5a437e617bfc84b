package com.valvorix.features.feed.feature_feed_news.domain.repository

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState

/**
 * News of a sport or of a tag: the first page with its sports, further pages, and the ids of the
 * newest news to tell whether the shown feed is behind.
 */
internal interface NewsFeedRepository {
    suspend fun loadSportNews(sport: SportModel, tagNewsSize: Int, tagNewsFavoriteSportsFirst: Boolean): NewsFeedState

    suspend fun loadSportNewsPage(pageNumber: Int, sport: SportModel, onlyFavorite: Boolean, pageSize: Int): NewsFeedState

    suspend fun loadTagNews(
        tag: String,
        category: TagCategory,
        slug: String,
        logo: String,
        parentId: String,
        tagNewsSize: Int,
    ): NewsFeedState

    suspend fun loadTagNewsPage(tagId: String, pageNumber: Int, pageSize: Int): NewsFeedState

    suspend fun getNewsIdsBySport(sport: SportModel, limitCount: Int, forceUpdate: Boolean): NewsFeedState

    suspend fun getNewsIdsByTag(
        tagId: String,
        category: TagCategory,
        name: String,
        logo: String,
        id: String,
        limitCount: Int,
    ): NewsFeedState
}
