/*
 * Holds one SportModel each for the main, news and posts feeds, with a getter and a setter per
 * feed, so the three are set independently.
 */
package com.valvorix.core.core_settings.data.saved_sports

import com.valvorix.common.common_models.domain.SportModel

/**
 * Suspend API for the sport saved for each feed.
 */
interface SavedSportsDataSource {

    suspend fun setNewsFeedSavedSport(sportModel: SportModel)

    suspend fun setPostsFeedSavedSport(sportModel: SportModel)

    suspend fun getNewsFeedSavedSport(): SportModel

    suspend fun getPostsFeedSavedSport(): SportModel

    suspend fun setMainFeedSavedSport(sportModel: SportModel)

    suspend fun getMainFeedSavedSport(): SportModel
}
