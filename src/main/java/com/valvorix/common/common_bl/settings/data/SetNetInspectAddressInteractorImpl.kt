/*
 * Stores the net-inspect address directly in MainSettingsDataSource, running the write inside
 * ResultCatcher.catchingResult.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class SetNetInspectAddressInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : SetNetInspectAddressInteractor {

    /**
     * The address is passed on as received, with no trimming or format check here, and the outcome
     * of catchingResult is returned.
     */
    override suspend fun execute(address: String) =
        resultHandler.catchingResult {
            settingsLocalSource.setNetInspectAddress(address)
        }
}
