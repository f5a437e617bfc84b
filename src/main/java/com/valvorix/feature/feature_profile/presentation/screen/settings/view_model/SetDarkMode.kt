/*
 * Replaces the screen state with a copy whose profile data carries the new dark-mode flag. Every
 * other field of the state and of the profile data is kept as it was.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsAction
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileSettingsState, ProfileSettingsAction>.setDarkMode(darkMode: Boolean) {
    // Both levels need `copy` because the state holds `profileData` as a nested value. Copying
    // only the outer state would keep the old dark-mode flag.
    reduce {
        state.copy(
            profileData = state.profileData.copy(
                darkMode = darkMode
            )
        )
    }
}
