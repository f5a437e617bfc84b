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
    // An unchanged value skips the save and the message, but the disable step below still runs.
    if (state.isMemoryMonitorEnabled != checked) {
        val result = viewModel.setMemoryMonitorEnabledInteractor.execute(checked)
        result.onSuccessSuspend {
            postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
            // This suspends for two seconds before RestartApp, so turning the network monitor off
            // waits until the message has shown.
            delay(2000L)
            postSideEffect(HiddenSettingsSideEffect.RestartApp)
        }
    }
    // The memory and network monitors are never enabled together.
    if (checked) viewModel.setNetworkMonitorEnabledInteractor.execute(false)
}
