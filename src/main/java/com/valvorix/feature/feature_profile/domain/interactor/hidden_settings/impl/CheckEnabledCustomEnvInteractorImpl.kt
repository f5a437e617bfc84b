/*
 * Reports whether the app points at a custom environment by reading the saved endpoint URL from
 * SettingsRepository and mapping it to a Boolean against the injected production base URL.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_utils.result_api.map
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class CheckEnabledCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : CheckEnabledCustomEnvInteractor {

    override suspend fun execute() = settingsRepository.getEndpointUrl().map { it.isCustomUrl() }

    /**
     * An empty URL or one equal to prodBaseUrl gives false; any other string gives true.
     */
    private fun String.isCustomUrl(): Boolean = isNotEmpty() && this != prodBaseUrl
}
