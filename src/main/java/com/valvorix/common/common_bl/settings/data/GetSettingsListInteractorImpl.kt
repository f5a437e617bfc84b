package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * Each call returns getFakePremiumEnabled() from the repository without filtering or transformation.
 */
internal class GetSettingsListInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetCustomSettingInteractor {

    override suspend fun execute() = settingsRepository.getFakePremiumEnabled()
}
