/*
 * Saves an ads-enabled choice by storing its inverse as the ads-disabled flag in
 * NetworkSettingsLocalSource, the same flag GetIsAdEnabledInteractorImpl reads and inverts, with
 * the write wrapped by ResultCatcher.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor

/**
 * For example, passing enabled = false stores a disabled flag of true, which the enabled-state
 * reader turns back into false.
 */
internal class SaveAdEnableStateInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultCatcher,
) : SaveAdEnableStateInteractor {

    // The stored flag is the inverse of the given state.
    override suspend fun execute(enabled: Boolean) =
        resultHandler.catchingResult { networkSettingsLocalSource.setAdsDisabledLocal(!enabled) }
}
