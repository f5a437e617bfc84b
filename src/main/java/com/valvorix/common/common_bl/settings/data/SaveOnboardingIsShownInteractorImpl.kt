/*
 * Records onboarding as shown, then resets the activation counter through
 * UpdateOnboardingActivationCounterInteractor, chaining the two steps with flatMapSuspend.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_utils.result_api.flatMapSuspend

internal class SaveOnboardingIsShownInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val updateOnboardingActivationCounterInteractor: UpdateOnboardingActivationCounterInteractor
) : SaveOnboardingIsShownInteractor {

    override suspend fun execute() =
        settingsRepository.setOnboardingShownFlag(shown = true)
            .flatMapSuspend {
                // Runs inside flatMapSuspend on the result of the flag write, so it comes after
                // that write, and its result is what execute returns.
                updateOnboardingActivationCounterInteractor.execute()
            }
}
