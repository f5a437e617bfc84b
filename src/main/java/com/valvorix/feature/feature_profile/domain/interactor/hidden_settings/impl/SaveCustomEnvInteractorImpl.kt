/*
 * Takes no input: each call writes an empty string through
 * SettingsRepository.setOverwrittenEndpointUrl, the same call SetStageEndpointInteractorImpl makes
 * with a caller's url, and returns its OperationResult<Unit> unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

/**
 * Returns to the default environment by clearing the overwritten endpoint.
 */
internal class SaveCustomEnvInteractorImpl(
    private val settingsRepository: SettingsRepository,
) : SaveCustomEnvInteractor {
    override suspend fun execute() = settingsRepository.setOverwrittenEndpointUrl("")
}
