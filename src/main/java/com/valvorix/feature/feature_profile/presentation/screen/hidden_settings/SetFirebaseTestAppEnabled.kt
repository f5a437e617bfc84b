/*
 * Sets the Firebase test-app flag in hidden-settings state through an Orbit reducer, without
 * saving the value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * It posts no side effect, and the copied state keeps all other fields as they were.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setFirebaseTestAppEnabled(firebaseTestAppEnabled: Boolean) =
    reduce { state.copy(firebaseTestAppEnabled = firebaseTestAppEnabled) }
