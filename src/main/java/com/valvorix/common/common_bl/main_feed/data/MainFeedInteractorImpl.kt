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
 * The club feed pages by page number, which the network source takes as its cursor; news and feed
 * items share the page size.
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
                newsLimit = pageSize,
                tag = tagId,
                nextPageCursor = pageNumber.toString(),
            )
        }.onError { AppLogger.logThrowable(it) }
}
