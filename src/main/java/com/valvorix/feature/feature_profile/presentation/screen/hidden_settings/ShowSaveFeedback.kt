package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Confirms a save with ShowSavedMessage instead of the applied message, then after a 2000 ms
 * suspension posts RestartApp from the same coroutine.
 */
internal suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.showSaveFeedback() {
    postSideEffect(HiddenSettingsSideEffect.ShowSavedMessage)
    delay(2000L)
    postSideEffect(HiddenSettingsSideEffect.RestartApp)
}
