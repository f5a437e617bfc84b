/*
 * Returns the qaEndpointUrl it was constructed with, wrapped by success; execute reads no settings
 * and does no I/O, so every call gives the same value for the object's lifetime.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor

/**
 * Hands out the QA endpoint the app was built with.
 */
internal class QaEndpointInteractorImpl(
    private val qaEndpointUrl: String,
) : QaEndpointInteractor {
    override suspend fun execute(): OperationResult<String> = success(qaEndpointUrl)
}
