/*
 * Saves the memory monitor flag directly in MainSettingsDataSource, not through
 * SettingsRepository, wrapping the call in ResultCatcher.catchingResult.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class SetMemoryMonitorEnabledInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : SetMemoryMonitorEnabledInteractor {

    /**
     * enabled is stored unchanged, and the result that catchingResult builds from the data source
     * call is what execute returns.
     */
    override suspend fun execute(enabled: Boolean) =
        resultHandler.catchingResult {
            settingsLocalSource.setMemoryMonitorIsEnabledFlag(enabled)
        }
}
