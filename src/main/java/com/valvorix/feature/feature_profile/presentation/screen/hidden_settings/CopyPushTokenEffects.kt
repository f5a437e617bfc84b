/*
 * Turns the outcome of copying the push token into a one-shot side effect for the screen. Success
 * posts ShowSavedMessage, failure posts ShowErrorMessage, and neither path changes the state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.copyPushTokenSuccess() {
    postSideEffect(HiddenSettingsSideEffect.ShowSavedMessage)
}

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.copyPushTokenFailure(e: Throwable) {
    postSideEffect(HiddenSettingsSideEffect.ShowErrorMessage)
}
