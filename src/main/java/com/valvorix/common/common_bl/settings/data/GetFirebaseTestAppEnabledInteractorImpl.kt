package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * Pure delegation; whatever getFirebaseTestAppEnabled returns, including failures, reaches the caller
 * unchanged.
 */
internal class GetFirebaseTestAppEnabledInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetFirebaseTestAppEnabledInteractor {

    override suspend fun execute() = settingsRepository.getFirebaseTestAppEnabled()
}
