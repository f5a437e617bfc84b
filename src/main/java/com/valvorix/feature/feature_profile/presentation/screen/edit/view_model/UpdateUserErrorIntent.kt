/*
 * Reports a failed profile update to the UI as a ShowError action.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.errors.InvalidArgumentException
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditAction
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProfileEditState, ProfileEditAction>.updateUserError(e: Throwable) {
    // Only an InvalidArgumentException passes its message through, and any other error gives an
    // empty message. For that type, a null message becomes the text "null" through toString().
    val message = if (e is InvalidArgumentException) e.message.toString() else ""
    postSideEffect(ProfileEditAction.ShowError(message = message))
}
