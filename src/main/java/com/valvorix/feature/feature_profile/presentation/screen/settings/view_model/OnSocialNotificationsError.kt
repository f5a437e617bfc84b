/*
 * Handles a failure from the social-notifications change by having the view model's state reducer
 * derive the current state with social notifications turned off.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsAction
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun SimpleSyntax<ProfileSettingsState, ProfileSettingsAction>.onSocialNotificationsError(
    viewModel: ProfileSettingsViewModel,
    throwable: Throwable,
) {
    // The reducer starts from the container's current `state` and forces `enabled` to false,
    // whatever value the user requested.
    viewModel.stateReducer.updateSocialNotifications(
        oldState = state,
        enabled = false,
    )
}
