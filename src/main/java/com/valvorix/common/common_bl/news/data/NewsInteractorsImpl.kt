/*
 * Loads news through NewsFeedNetworkSource, either the general feed or the feed for several tags.
 * Each call wraps the network request in ResultCatcher.catchingResult. It then attaches an onError
 * handler that logs the throwable through AppLogger. What onError returns is what the caller
 * receives.
 */
package com.valvorix.common.common_bl.news.data

import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/*
 * News is asked in the locale stored in the main settings; failures are logged.
 */

class GetFootballNewsInteractorImpl(
    private val newsFeedNetworkSource: NewsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : GetFootballNewsInteractor {
    /**
     * getLocaleCode runs inside the block on every call, so a locale changed in settings applies
     * to the next request.
     */
    override suspend fun getNews(offset: Int, limit: Int): OperationResult<List<NewsFeedModel>> =
        resultHandler.catchingResult {
            // offset and limit reach the network source as given, with no range check here, so
            // zero or negative values pass through.
            newsFeedNetworkSource.loadNews(language = settingsLocalSource.getLocaleCode(), offset = offset, limit = limit)
        }.onError { AppLogger.logThrowable(it) }
}

/**
 * Same pattern as GetFootballNewsInteractorImpl, but for news matching several tags.
 */
class MultipleTagNewsInteractorImpl(
    private val newsFeedNetworkSource: NewsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : MultipleTagNewsInteractor {
    override suspend fun execute(tagIds: List<String>, offset: Int, limit: Int): OperationResult<List<NewsFeedModel>> =
        resultHandler.catchingResult {
            // tagIds is forwarded as is, so an empty list or duplicate ids reach the network
            // source unchanged.
            newsFeedNetworkSource.loadMultipleTagNews(
                tagIds = tagIds,
                language = settingsLocalSource.getLocaleCode(),
                offset = offset,
                limit = limit,
            )
        }.onError { AppLogger.logThrowable(it) }
}
