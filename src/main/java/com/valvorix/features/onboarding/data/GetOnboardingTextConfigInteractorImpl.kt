/*
 * Loads the onboarding screens' texts from remote config by parsing its JSON string into
 * OnboardingLanguageConfig inside resultHandler.catchingResult.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.models.OnboardingLanguageConfig
import kotlinx.serialization.json.Json

/**
 * The texts come from the remote onboarding_screens_text JSON; a blank value means none are set.
 */
class GetOnboardingTextConfigInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher,
) : GetOnboardingTextConfigInteractor {
    /**
     * Built once per interactor and reused. ignoreUnknownKeys lets the remote JSON carry fields
     * that OnboardingLanguageConfig lacks without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun execute(): OperationResult<OnboardingLanguageConfig?> = resultHandler.catchingResult {
        // An empty or whitespace-only string skips decoding; malformed JSON throws from
        // decodeFromString inside the catchingResult block.
        remoteConfigSource.getRemoteConfig().onboardingScreensText
            .takeIf { it.isNotBlank() }
            ?.let { json.decodeFromString<OnboardingLanguageConfig>(it) }
    }
}
