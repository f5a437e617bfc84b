/*
 * Returns the saved endpoint URL from SettingsRepository, run through the result filter with a
 * comparison against the injected production base URL.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class GetCurrentCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : GetCurrentCustomEnvInteractor {

    override suspend fun execute() = settingsRepository.getEndpointUrl().filter { it.matchesBaseUrl() }

    /**
     * This is exact string equality, so a URL that differs only by case or a trailing slash does
     * not match.
     */
    private fun String.matchesBaseUrl(): Boolean = prodBaseUrl == this
}
