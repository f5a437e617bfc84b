package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The app version of the last in-app update attempt, so the prompt is not repeated for it.
 */
internal class GetLatestUpdateAttemptAppVersionInteractorImpl(
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : GetLatestUpdateAttemptAppVersionInteractor {
    override suspend fun execute(): OperationResult<Int> = resultHandler.catchingResult {
        mainSettingsDataSource.getLatestUpdateAttemptAppVersionCode()
    }
}
