/*
 * Writes the log-server flag into hidden-settings state through an Orbit reducer, without saving
 * it or restarting.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Unlike the ad toggle, it does not check the current value, so the reducer runs even when nothing
 * changes.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setLogServerEnabled(isLogServerEnabled: Boolean) =
    reduce { state.copy(isLogServerEnabled = isLogServerEnabled) }
