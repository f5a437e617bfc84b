package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoHeaderModel

/**
 * The header is loading, shows the user, or shows the error banner (delegate) that reloads.
 */
data class ProfileInfoHeaderState(
    val isLoading: Boolean = false,
    val userModel: ProfileInfoHeaderModel? = null,
    val delegate: Throwable? = null,
)
