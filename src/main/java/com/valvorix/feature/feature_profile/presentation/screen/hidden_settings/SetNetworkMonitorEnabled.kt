/*
 * Writes the network-monitor flag into hidden-settings state through an Orbit reducer, without
 * saving it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * It does not compare against the current value, so setting the same flag again still runs the
 * reducer.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setNetworkMonitorEnabled(isNetworkMonitorEnabled: Boolean) =
    reduce { state.copy(isNetworkMonitorEnabled = isNetworkMonitorEnabled) }
