/*
 * Reports whether the log server is enabled by returning
 * SettingsRepository.getLogServerIsEnabledFlag's result unchanged, with no checks or mapping of
 * its own.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * No caching here: every execute() call reads settingsRepository.getLogServerIsEnabledFlag() again.
 */
internal class GetLogServerEnabledInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetLogServerEnabledInteractor {

    override suspend fun execute() = settingsRepository.getLogServerIsEnabledFlag()
}
