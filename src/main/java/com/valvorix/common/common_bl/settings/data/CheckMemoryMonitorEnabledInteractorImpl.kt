/*
 * Reads the memory monitor enabled flag from the main settings source. The read runs inside
 * ResultCatcher.catchingResult, which builds the OperationResult that execute returns, and nothing
 * is cached between calls.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class CheckMemoryMonitorEnabledInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : CheckMemoryMonitorEnabledInteractor {

    override suspend fun execute(): OperationResult<Boolean> =
        resultHandler.catchingResult {
            settingsLocalSource.getMemoryMonitorIsEnabledFlag()
        }
}
