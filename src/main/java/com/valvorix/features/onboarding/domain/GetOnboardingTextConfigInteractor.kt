/*
 * Kotlin suspend contract: execute resumes with the onboarding screens' texts, or null when none
 * are configured.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.onboarding.models.OnboardingLanguageConfig

interface GetOnboardingTextConfigInteractor {
    suspend fun execute(): OperationResult<OnboardingLanguageConfig?>
}
