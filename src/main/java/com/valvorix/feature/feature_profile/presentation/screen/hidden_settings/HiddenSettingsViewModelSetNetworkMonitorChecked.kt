package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.setNetworkMonitorChecked(
    checked: Boolean,
    viewModel: HiddenSettingsViewModel,
) {
    // The memory and network monitors are never enabled together. This runs first, as the
    // restart below ends the process.
    if (checked) viewModel.setMemoryMonitorEnabledInteractor.execute(false)
    // An unchanged value skips the save and the message. A failed save posts nothing, but the
    // memory monitor is still turned off above.
    if (state.isNetworkMonitorEnabled != checked) {
        val result = viewModel.setNetworkMonitorEnabledInteractor.execute(checked)
        result.onSuccessSuspend {
            postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
            // This holds the message for two seconds, and the call stays suspended the whole time.
            delay(2000L)
            postSideEffect(HiddenSettingsSideEffect.RestartApp)
        }
    }
}
