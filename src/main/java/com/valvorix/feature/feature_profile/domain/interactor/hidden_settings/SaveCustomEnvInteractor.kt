/*
 * No-argument contract answering OperationResult<Unit>; SaveCustomEnvInteractorImpl stores an
 * empty overwritten endpoint.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface SaveCustomEnvInteractor {
    suspend fun execute(): OperationResult<Unit>
}
