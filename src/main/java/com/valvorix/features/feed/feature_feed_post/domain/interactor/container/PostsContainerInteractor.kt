package com.valvorix.features.feed.feature_feed_post.domain.interactor.container

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedData
import kotlinx.coroutines.flow.Flow

/**
 * The sports of the posts container and the sport it keeps selected.
 */
interface PostsContainerInteractor {
    fun getPosts(selectedSportId: String?): Flow<PostsFeedData>

    suspend fun updateSelectedSport(sport: SportModel)
}
