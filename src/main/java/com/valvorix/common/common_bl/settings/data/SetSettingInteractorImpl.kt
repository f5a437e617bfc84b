package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class SetSettingInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetSuspendedHintInteractor {

    /**
     * The enabled flag is forwarded to setFakePremiumEnabled() as received, with no validation or inversion.
     */
    override suspend fun execute(enabled: Boolean) = settingsRepository.setFakePremiumEnabled(enabled)
}
