/*
 * Loads tag information from the network, using the time zone stored in local settings. Each load
 * runs inside ResultCatcher.catchingResult, so a thrown exception comes back as an error
 * OperationResult, which is logged through AppLogger before being returned. Whether a tag is
 * followed is read and written only through the same local settings source, with no network call.
 */
package com.valvorix.features.tags.feature_tags_main.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository

internal class TagsMainRepositoryImpl(
    private val tagInformationNetworkSource: TagInformationNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : TagsMainRepository {

    /**
     * The time zone is read inside the catching block, so a failure to read it also ends up as an
     * error result.
     */
    override suspend fun reloadDataByTagId(tagId: String): OperationResult<TagModel> {
        return resultHandler.catchingResult {
            val tz = settingsLocalSource.getTimeZone()
            tagInformationNetworkSource.loadTagInformation(tagId = tagId, timeZone = tz)
        }.onError(::logErrorOnReloadFailure)
    }

    /**
     * Same flow as the id lookup, but it resolves the tag through its hru value, despite the
     * parameter's name.
     */
    override suspend fun reloadDataByTagHru(tagId: String): OperationResult<TagModel> {
        return resultHandler.catchingResult {
            val tz = settingsLocalSource.getTimeZone()
            tagInformationNetworkSource.loadTagInformationByHru(tagId, tz)
        }.onError(::logErrorOnFailure)
    }

    // The followed state is kept on the device, per tag id.
    override suspend fun isTagFollowed(tagId: String): Boolean = settingsLocalSource.isTagFollowed(tagId)

    override suspend fun setTagFollowed(tagId: String, isFollowed: Boolean) {
        settingsLocalSource.setTagFollowed(tagId, isFollowed)
    }

    /**
     * Logs the throwable as it is; the failed result itself is still returned to the caller.
     */
    private fun logErrorOnFailure(
        throwable: Throwable
    ) {
        AppLogger.logThrowable(throwable)
    }

    /**
     * Does the same as logErrorOnFailure and is used only by the id-based reload.
     */
    private fun logErrorOnReloadFailure(
        throwable: Throwable
    ) {
        AppLogger.logThrowable(throwable)
    }
}
