/*
 * Loads the main feed through the network source and maps each response or failure into a FeedData
 * for the domain layer. A sport list is cached per repository instance from the first response
 * with non-empty tags. That cache decides which network call the first-page load uses and which
 * sports later results report. Paging reuses the same sport filter but returns only posts with
 * polls.
 */
package com.valvorix.features.feed.feature_feed_main.data.repository

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_main.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_main.domain.repository.FeedRepository

class MainFeedSportsRepositoryImpl(
    private val mainFeedNetworkSource: MainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val appTypeHolder: AppTypeHolder,
) : FeedRepository {

    private companion object {
        private const val LoadFeedRangeMinutes = 20
        private const val DefaultLoadLimit = 20
        /**
         * Passed as the news limit on first-page loads only, while DefaultLoadLimit sets the feed
         * limit for both first-page and paged loads.
         */
        private const val InitialLoadLimit = 10
    }

    /**
     * Sports list kept after the first response with non-empty tags; it is never cleared, so it
     * lasts as long as this instance.
     */
    private var cachedFeedItems: List<SportModel> = emptyList()

    private suspend fun getCleanLoadSource(
        sport: SportModel,
        isAll: Boolean,
    ): OperationResult<FeedResponse> {
        // The WithSports call is made until a response with non-empty tags has filled the cache,
        // so an empty tags list keeps later loads on this branch.
        return if (cachedFeedItems.isEmpty()) {
            mainFeedNetworkSource.loadMainFeedDataWithSports(
                sportIds = buildSportsFilter(sport = sport),
                language = settingsLocalSource.getLocaleCode(),
                newsLimit = InitialLoadLimit,
                feedLimit = DefaultLoadLimit,
                onlyFavTeamsNews = false,
                tag = userDataLocalSource.getUserId(),
                excludeMain = false
            )
        } else {
            mainFeedNetworkSource.loadMainFeedData(
                sportIds = buildSportsFilter(sport = sport),
                language = settingsLocalSource.getLocaleCode(),
                newsLimit = InitialLoadLimit,
                feedLimit = DefaultLoadLimit,
                onlyFavTeamsNews = false,
                tag = userDataLocalSource.getUserId(),
                excludeMain = false
            )
        }
    }

    /**
     * Null sends no sport filter for the all-sports entry; otherwise the filter is just this
     * sport, e.g. id 5 gives [5].
     */
    private fun buildSportsFilter(sport: SportModel) = if (sport.isAll) null else listOf(sport.id)

    override suspend fun loadFeed(sport: SportModel, isSelectedSportSaved: Boolean): FeedData {
        // A failure yields a FeedData holding only the exception.
        return when (val request = getCleanLoadSource(sport = sport, isAll = sport.isAll)) {
            is OperationResult.Failure -> {
                FeedData(error = request.exception)
            }

            is OperationResult.Success -> {
                with(request.value) {
                    FeedData(
                        news = news ?: listOf(),
                        postsWithPolls = postsWithPolls ?: listOf(),
                        sports = if (cachedFeedItems.isEmpty()) tags else cachedFeedItems,
                        postsContent = mainPost
                    ).also {
                        // Once the cache is filled, it.sports is the cached list itself, so this
                        // reassigns the same value.
                        if (tags.isNotEmpty()) cachedFeedItems = it.sports
                    }
                }
            }
        }
    }

    override suspend fun loadFeedPage(
        pageNumber: Int,
        sport: SportModel,
        isSelectedSportSaved: Boolean
    ): FeedData {
        return when (
            val request = mainFeedNetworkSource.loadMoreMainFeedItems(
                sportIds = buildSportsFilter(sport = sport),
                language = settingsLocalSource.getLocaleCode(),
                feedLimit = DefaultLoadLimit,
                newsLimit = pageNumber,
                excludeMain = true,
                onlyForBlocked = null,
                onlyForSports = true.takeIf { buildSportsFilter(sport).orEmpty().isNotEmpty() },
                nextPageCursor = userDataLocalSource.getUserId()
            )
        ) {
            is OperationResult.Failure -> {
                FeedData(error = request.exception)
            }

            is OperationResult.Success -> {
                // Page results carry only postsWithPolls, and the other FeedData fields keep their
                // defaults.
                FeedData(
                    postsWithPolls = request.value.postsWithPolls.orEmpty(),
                )
            }
        }
    }
}
