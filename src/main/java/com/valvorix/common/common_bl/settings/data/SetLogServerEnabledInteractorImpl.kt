package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class SetLogServerEnabledInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SetLogServerEnabledInteractor {

    /**
     * Passes enabled straight to setLogServerIsEnabledFlag() and returns that call's result to the caller.
     */
    override suspend fun execute(enabled: Boolean) = settingsRepository.setLogServerIsEnabledFlag(enabled)
}
