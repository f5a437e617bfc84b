/*
 * Gives the reset action the same feedback as the custom environment flow: ShowAppliedMessage, a
 * 2000 ms suspension, then RestartApp.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.showResetFeedback() {
    postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
    // delay is cancellable, so if the intent's coroutine is cancelled within these 2000 ms,
    // RestartApp is never posted.
    delay(2000L)
    postSideEffect(HiddenSettingsSideEffect.RestartApp)
}
