/*
 * Stores a custom base URL string in hidden-settings state through an Orbit reducer, replacing any
 * earlier value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The string is stored exactly as given, without trimming or validation.
 */
internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.setCustomBaseUrl(customBaseUrl: String) {
    reduce {
        state.copy(customBaseUrl = customBaseUrl)
    }
}
