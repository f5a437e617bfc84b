package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Copies the onboarding activation counter from the remote config into the settings.
 */
interface UpdateOnboardingActivationCounterInteractor {
    suspend fun execute(): OperationResult<Unit>
}
