package com.valvorix.common.common_bl.main_feed.data

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The club feed pages by page number: the network source filters by the tag it gets as its cursor
 * and skips newsLimit items, so a page starts after the pages before it.
 */
class MainFeedInteractorImpl(
    private val mainFeedNetworkSource: MainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : MainFeedInteractor {
    override suspend fun getClubFeed(tagId: String, pageNumber: Int, pageSize: Int): OperationResult<ClubMainFeedResponse> =
        resultHandler.catchingResult {
            mainFeedNetworkSource.loadClubMainFeed(
                language = settingsLocalSource.getLocaleCode(),
                feedLimit = pageSize,
                newsLimit = (pageNumber - 1) * pageSize,
                tag = tagId,
                nextPageCursor = tagId,
            )
        }.onError { AppLogger.logThrowable(it) }
}
