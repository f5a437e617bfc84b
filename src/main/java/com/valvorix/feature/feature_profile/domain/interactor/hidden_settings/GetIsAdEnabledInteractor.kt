/*
 * Contract for reading whether ads are enabled, as OperationResult<Boolean>.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface GetIsAdEnabledInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
