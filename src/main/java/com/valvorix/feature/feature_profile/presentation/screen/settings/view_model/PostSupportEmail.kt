/*
 * Sends a one-off side effect so the settings screen opens a support email built from the given
 * content, without changing the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.common.common_models.domain.settings.EmailContent
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsAction
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProfileSettingsState, ProfileSettingsAction>.postSupportEmail(
    emailContent: EmailContent,
) {
    // This is a side effect rather than a reduce, so the content reaches the UI once and is not
    // kept in `ProfileSettingsState`.
    postSideEffect(ProfileSettingsAction.OpenSupportEmail(emailContent))
}
