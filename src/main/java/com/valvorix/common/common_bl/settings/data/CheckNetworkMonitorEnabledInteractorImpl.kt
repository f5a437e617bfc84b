package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * Holds no state; each execute() returns a fresh getNetworkMonitorIsEnabledFlag() call from the repository.
 */
internal class CheckNetworkMonitorEnabledInteractorImpl(
    private val settingsRepository: SettingsRepository
) : CheckNetworkMonitorEnabledInteractor {

    override suspend fun execute() = settingsRepository.getNetworkMonitorIsEnabledFlag()
}
