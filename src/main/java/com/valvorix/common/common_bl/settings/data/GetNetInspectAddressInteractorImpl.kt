/*
 * Returns the net inspect address from main settings, wrapped in an OperationResult by
 * resultHandler.catchingResult, without parsing or checking the value.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class GetNetInspectAddressInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
) : GetNetInspectAddressInteractor {

    override suspend fun execute(): OperationResult<String> {
        return resultHandler.catchingResult {
            // The address is read from local settings again on each call.
            settingsLocalSource.getNetInspectAddress()
        }
    }
}
