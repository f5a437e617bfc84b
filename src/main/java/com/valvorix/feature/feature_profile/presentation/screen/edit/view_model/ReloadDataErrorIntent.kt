/*
 * Turns a failed profile data reload into error state by handing the throwable to the reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditAction
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileEditState, ProfileEditAction>.reloadDataError(
    model: ProfileEditViewModel,
    e: Throwable,
) {
    reduce {
        // Unlike the other reducer calls in these intents, the current state is not passed in; the
        // new state is built from the error alone.
        model.stateReducer.error(e)
    }
}
