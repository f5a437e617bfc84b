/*
 * Writes the fixed value 3 to the table-hint counter, the same counter
 * SaveTableHintIsShownInteractorImpl increments, so repeated calls store the same value.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor

internal class SetNeverShowTableHintInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SetNeverShowTableHintInteractor {

    override suspend fun execute() =
        settingsRepository.setTableHintCounter(counter = 3)
}
