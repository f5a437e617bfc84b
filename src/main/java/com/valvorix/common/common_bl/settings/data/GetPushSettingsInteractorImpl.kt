package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * Delegates to getPushSettings(); values and failures reach the caller unchanged.
 */
internal class GetPushSettingsInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetPushSettingsInteractor {

    override suspend fun execute() = settingsRepository.getPushSettings()
}
