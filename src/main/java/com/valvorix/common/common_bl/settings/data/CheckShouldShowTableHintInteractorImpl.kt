package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map

class CheckShouldShowTableHintInteractorImpl(
    private val settingsRepository: SettingsRepository
) : CheckShouldShowTableHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> =
        settingsRepository.getTableHintCounter().map { shownCount ->
            shownCount.isBelowShowLimit()
        }

    /**
     * Counts up to 2 are below the limit, so 2 gives true and 3 gives false. Zero and negative
     * counts also give true.
     */
    private fun Int.isBelowShowLimit() = this <= 2
}
