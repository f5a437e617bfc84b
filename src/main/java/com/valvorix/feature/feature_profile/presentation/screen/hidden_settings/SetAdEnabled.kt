/*
 * Holds two ad-toggle overloads. The generic one only writes the flag into state. The other first
 * saves the value and, only if saving succeeds, updates state and shows an applied message, then
 * asks for an app restart.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setAdEnabled(isAdEnabled: Boolean) = reduce { state.copy(isAdEnabled = isAdEnabled) }

internal suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.setAdEnabled(
    enabled: Boolean,
    viewModel: HiddenSettingsViewModel,
) {
    // If the value is unchanged, nothing is saved, no message is shown and no restart is posted.
    if (state.isAdEnabled == enabled) return
    viewModel.saveAdEnableStateInteractor.execute(enabled).onSuccessSuspend {
        setAdEnabled(enabled)
        // Only when ads are turned on is false passed to the suspended-hint interactor.
        if(enabled) viewModel.suspendedHintInteractor.execute(false)
        postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
        // Waits two seconds after the applied message before posting the restart effect.
        delay(2000L)
        postSideEffect(HiddenSettingsSideEffect.RestartApp)
    }
}
