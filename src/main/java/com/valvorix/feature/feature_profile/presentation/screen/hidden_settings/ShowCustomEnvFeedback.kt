/*
 * Posts ShowAppliedMessage, suspends the calling intent for 2000 ms, then posts RestartApp, so the
 * message comes at least that long before the restart request.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.showCustomEnvFeedback() {
    postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
    delay(2000L)
    postSideEffect(HiddenSettingsSideEffect.RestartApp)
}
