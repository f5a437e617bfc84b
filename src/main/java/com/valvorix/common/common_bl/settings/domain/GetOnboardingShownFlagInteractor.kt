package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Reads whether the onboarding was shown.
 */
interface GetOnboardingShownFlagInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
