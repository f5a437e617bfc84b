/*
 * Writes the fake-premium flag into hidden-settings state through an Orbit reducer, without saving
 * it anywhere.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * It is generic over the side-effect type, so any container holding this state can call it.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setFakePremiumEnabled(fakePremiumEnabled: Boolean) =
    reduce { state.copy(fakePremiumEnabled = fakePremiumEnabled) }
