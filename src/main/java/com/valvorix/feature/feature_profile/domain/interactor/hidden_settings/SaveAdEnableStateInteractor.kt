/*
 * Contract for storing the given ads-enabled flag; success carries only Unit.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface SaveAdEnableStateInteractor {
    suspend fun execute(enabled: Boolean): OperationResult<Unit>
}
