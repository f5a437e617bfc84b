/*
 * Sets the memory-monitor flag in hidden-settings state through an Orbit reducer, without saving
 * the value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only the memory-monitor flag changes, and the copy keeps every other state field.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setMemoryMonitorEnabled(isMemoryMonitorEnabled: Boolean) =
    reduce { state.copy(isMemoryMonitorEnabled = isMemoryMonitorEnabled) }
