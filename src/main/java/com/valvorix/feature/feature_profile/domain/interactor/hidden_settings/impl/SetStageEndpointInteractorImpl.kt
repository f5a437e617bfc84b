package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetStageEndpointInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

/**
 * Stores the given url as the overwritten endpoint; a blank url clears the override.
 */
internal class SetStageEndpointInteractorImpl(
    private val stageEndpointUrl: String,
    private val settingsRepository: SettingsRepository,
) : SetStageEndpointInteractor {
    override suspend fun execute(url: String) = settingsRepository.setOverwrittenEndpointUrl(url)
}
