/*
 * Completes a successful profile save. It marks the returned user as the current user, sends a
 * notification through the interactor, stores that user in state, and then posts ProfileUpdated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditAction
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileEditState, ProfileEditAction>.updateUserSuccess(
    model: ProfileEditViewModel,
    user: UserInfo,
) {
    // The saved user is retyped as CURRENT_USER. This copy, not the original, is what both the
    // notification and the reducer receive.
    val updatedUser = user.copy(userType = UserType.CURRENT_USER)
    // This runs before reduce, so the notification goes out before state changes.
    model.profileUpdatedNotificationInteractor.notifyProfileUpdated(updatedUser)
    reduce {
        model.stateReducer.userUpdated(
            state = state,
            user = updatedUser,
        )
    }
    postSideEffect(ProfileEditAction.ProfileUpdated)
}
