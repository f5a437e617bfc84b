/*
 * Finishes an avatar upload. It logs an analytics event, posts AvatarSelected with the image path,
 * and then writes the same path into state through the reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditAction
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileEditState, ProfileEditAction>.uploadAvatarSuccess(
    model: ProfileEditViewModel,
    imagePath: String,
) {
    model.analyticsInteractor.trackAvatarUploaded()
    // The action is posted before the reduce step, so it goes out ahead of the state change.
    postSideEffect(
        ProfileEditAction.AvatarSelected(
            imagePath = imagePath,
        ),
    )
    reduce {
        model.stateReducer.avatarUploaded(
            state = state,
            imagePath = imagePath,
        )
    }
}
