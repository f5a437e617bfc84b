package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class SetFirebaseTestAppEnabledInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SetFirebaseTestAppEnabledInteractor {

    /**
     * Forwards enabled unchanged to setFirebaseTestAppEnabled(); this class keeps no copy of it.
     */
    override suspend fun execute(enabled: Boolean) = settingsRepository.setFirebaseTestAppEnabled(enabled)
}
