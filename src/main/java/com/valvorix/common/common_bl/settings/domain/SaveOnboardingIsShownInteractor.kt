package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Marks the onboarding as shown and copies the activation counter from the remote config.
 */
interface SaveOnboardingIsShownInteractor {
    suspend fun execute(): OperationResult<Unit>
}
