/*
 * Kotlin suspend contract: execute returns whether the new onboarding is switched on remotely.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetNewOnboardingRemoteStatusInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
