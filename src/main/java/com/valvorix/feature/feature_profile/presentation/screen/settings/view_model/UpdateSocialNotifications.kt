/*
 * Applies a social-notifications toggle through the view model's state reducer, then publishes the
 * result. When notifications end up disabled, it also decides which follow-up the screen shows.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsAction
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileSettingsState, ProfileSettingsAction>.updateSocialNotifications(viewModel: ProfileSettingsViewModel, enabled: Boolean) {
    val newState = viewModel.stateReducer.updateSocialNotifications(
        oldState = state,
        enabled = enabled
    )
    // The state is reduced before any side effect is posted, so the UI already shows the new
    // toggle value when it handles the action.
    reduce { newState }
    // The check reads the reduced state, not `enabled`. If the reducer turns a request with
    // `enabled = true` into disabled, the disabled branch still runs. Enabling posts no side
    // effect.
    if(!newState.profileData.socialNotificationsEnabled) {
        // Example: `enabled = false` with the stored flag true posts
        // `ShowSocialNotificationsDescription`. Once the flag is false, it posts
        // `OpenSocialNotificationsSettings` instead.
        if(viewModel.settingsLocalSource.getShowSocialNotificationsDescription()) {
            postSideEffect(
                ProfileSettingsAction.ShowSocialNotificationsDescription
            )
        } else {
            postSideEffect(
                ProfileSettingsAction.OpenSocialNotificationsSettings
            )
        }
    }
}
