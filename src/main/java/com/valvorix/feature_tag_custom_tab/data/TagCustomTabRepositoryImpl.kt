/*
 * Fetches a tag's custom tab content from the network content source, passing along the time zone
 * from the main settings. The call runs inside ResultCatcher's catchingResult to produce an
 * OperationResult, and a Throwable logger is attached with onError before the result is returned.
 */
package com.valvorix.feature_tag_custom_tab.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository

internal class TagCustomTabRepositoryImpl(
    private val contentDataSource: ContentDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : CustomTabRepository {
    override suspend fun getTagCustomTabContent(
        tagId: String,
        tabHru: String
    ): OperationResult<TagContentModel> {
        return resultHandler.catchingResult {
            // The time zone is read from the settings source on every request, inside the
            // catchingResult block, rather than being stored in the repository.
            contentDataSource.loadTagCustomTabContent(
                tagId,
                tabHru,
                settingsLocalSource.getTimeZone()
            )
        }.onError(logError())
    }

    /**
     * Builds a new lambda on each call. It only passes the Throwable to AppLogger's logThrowable
     * and does not rethrow it.
     */
    private fun logError(): (Throwable) -> Unit = { AppLogger.instance.logThrowable(it) }
}
