/*
 * Reads the locally stored ads-disabled flag from NetworkSettingsLocalSource and returns it
 * inverted as an ads-enabled state, with the read wrapped by ResultCatcher.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor

/**
 * For example, a stored disabled flag of true comes back as false, delivered as the catchingResult
 * handler's result.
 */
internal class GetIsAdEnabledInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val resultHandler: ResultCatcher,
) : GetIsAdEnabledInteractor {

    // The stored flag is the inverse of the returned state.
    override suspend fun execute() = resultHandler.catchingResult { !networkSettingsLocalSource.isAdsDisabledLocal() }
}
