/*
 * Saves the app version code of the latest update attempt to main settings. The write runs inside
 * ResultCatcher.catchingResult, and callers get back whatever that produces.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.common.common_utils.result_handler.ResultCatcher

internal class SaveLatestUpdateAttemptAppVersionInteractorImpl(
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : SaveLatestUpdateAttemptAppVersionInteractor {
    /**
     * The version code is passed through as given, with no range check.
     */
    override suspend fun execute(versionCode: Int) = resultHandler.catchingResult {
        mainSettingsDataSource.setLatestUpdateAttemptAppVersionCode(versionCode)
    }
}
