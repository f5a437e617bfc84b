/*
 * Exposes SettingsRepository's setSuspendedHintDismissed as a SetSuspendedHintDismissedInteractor,
 * so calling execute writes the flag straight through the repository and returns its result
 * unchanged.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class SettingsRepositoryAdapter(
    private val settingsRepository: SettingsRepository,
) : SetSuspendedHintDismissedInteractor {

    override suspend fun execute(value: Boolean) =
        settingsRepository.setSuspendedHintDismissed(value)
}
