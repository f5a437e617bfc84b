/*
 * Counts how often the table hint is shown: reads the stored counter from SettingsRepository and
 * writes it back plus one.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_utils.result_api.flatMapSuspend

internal class SaveTableHintIsShownInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SaveTableHintIsShownInteractor {

    /**
     * Example: a stored 2 is read, and flatMapSuspend then writes 3.
     */
    override suspend fun execute() =
        settingsRepository.getTableHintCounter()
            .flatMapSuspend { shownCount ->
                settingsRepository.setTableHintCounter(shownCount + 1)
            }
}
