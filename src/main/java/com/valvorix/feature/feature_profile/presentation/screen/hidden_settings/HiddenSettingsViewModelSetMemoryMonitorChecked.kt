package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.setMemoryMonitorChecked(
    checked: Boolean,
    viewModel: HiddenSettingsViewModel,
) {
    // The memory and network monitors are never enabled together. This runs first, as the
    // restart below ends the process.
    if (checked) viewModel.setNetworkMonitorEnabledInteractor.execute(false)
    // An unchanged value skips the save and the message, but the disable step above still runs.
    if (state.isMemoryMonitorEnabled != checked) {
        val result = viewModel.setMemoryMonitorEnabledInteractor.execute(checked)
        result.onSuccessSuspend {
            postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
            // This suspends for two seconds before RestartApp, so the message has time to show.
            delay(2000L)
            postSideEffect(HiddenSettingsSideEffect.RestartApp)
        }
    }
}
