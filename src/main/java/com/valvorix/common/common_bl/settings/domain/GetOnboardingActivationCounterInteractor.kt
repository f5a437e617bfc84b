package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The onboarding activation counter stored on the device.
 */
interface GetOnboardingActivationCounterInteractor {
    suspend fun execute(): OperationResult<Int>
}
