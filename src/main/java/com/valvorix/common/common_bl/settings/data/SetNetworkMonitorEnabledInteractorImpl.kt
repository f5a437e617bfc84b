package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class SetNetworkMonitorEnabledInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SetNetworkMonitorEnabledInteractor {

    /**
     * No logic of its own: enabled goes unchanged to setNetworkMonitorIsEnabledFlag(), result returned.
     */
    override suspend fun execute(enabled: Boolean) = settingsRepository.setNetworkMonitorIsEnabledFlag(enabled)
}
