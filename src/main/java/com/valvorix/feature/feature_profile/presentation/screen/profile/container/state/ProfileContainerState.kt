package com.valvorix.feature.feature_profile.presentation.screen.profile.container.state

/**
 * Which header actions the profile container shows. The own profile shows logout, notifications
 * and settings; another user's profile shows report.
 */
data class ProfileContainerState(
    val userId: String = "",
    val isOwnProfile: Boolean = false,
    val logoutVisible: Boolean = false,
    val notificationVisible: Boolean = false,
    val settingsVisible: Boolean = false,
    val reportVisible: Boolean = false,
    val premiumVisible: Boolean = false,
)
