/*
 * Loads the sport list for the posts container and works out which sport is selected. If the
 * network call fails, the result falls back to the saved sport and carries the error.
 * updateSelectedSport writes a pick back, so a later getPosts without an id starts from it.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.container

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sports come from the network in the app's language. The selection is the given sport id, else
 * the sport saved for the posts feed.
 */
class PostsContainerInteractorImpl(
    private val sportsNetworkSource: SportsNetworkSource,
    private val savedSportsDataSource: SavedSportsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : PostsContainerInteractor {

    override fun getPosts(selectedSportId: String?): Flow<PostsFeedData> = flow {
        // Read on every collection, before the network call, so both the fallback id and the
        // failure result use the stored sport.
        val saved = savedSportsDataSource.getPostsFeedSavedSport()
        // Emits one value, then completes. On success, the selection is looked up in the fresh
        // list, so an id missing from it gives null rather than the saved sport. For example, a
        // saved id "5" that is absent leaves selectedSport null while sports is filled. On
        // failure, sports keeps PostsFeedData's default.
        emit(
            when (val result = sportsNetworkSource.loadSports(settingsLocalSource.getLocaleCode())) {
                is OperationResult.Success -> PostsFeedData(
                    sports = result.data,
                    selectedSport = result.data.firstOrNull { it.id == (selectedSportId ?: saved.id) },
                )
                is OperationResult.Failure -> PostsFeedData(selectedSport = saved, error = result.error)
            },
        )
    }

    /**
     * Only persists the pick; nothing is re-emitted, so collectors see it on their next getPosts.
     */
    override suspend fun updateSelectedSport(sport: SportModel) =
        savedSportsDataSource.setPostsFeedSavedSport(sport)
}
