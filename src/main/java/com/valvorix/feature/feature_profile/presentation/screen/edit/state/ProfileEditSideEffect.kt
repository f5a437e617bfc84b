package com.valvorix.feature.feature_profile.presentation.screen.edit.state

sealed class ProfileEditSideEffect {
    /** A save or an avatar upload failed. */
    data object Error : ProfileEditSideEffect()

    /** The avatar changed to this url ("" when it was removed). */
    data class AvatarChanged(val avatarUrl: String) : ProfileEditSideEffect()

    /** Back was pressed with unsaved changes. */
    data object Exit : ProfileEditSideEffect()
}
