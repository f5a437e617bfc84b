package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Replaces only isAdEnabled; copy carries every other field over unchanged.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setAdEnabled(isAdEnabled: Boolean) = reduce { state.copy(isAdEnabled = isAdEnabled) }
