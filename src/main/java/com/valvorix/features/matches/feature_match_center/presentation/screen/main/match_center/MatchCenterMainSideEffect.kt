package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

/**
 * One-off updates of the top bar icons.
 */
sealed interface MatchCenterMainSideEffect {
    data class UpdateProfileIcon(val icon: String) : MatchCenterMainSideEffect

    data class UpdateNotificationIcon(val unreadDiscussions: Boolean) : MatchCenterMainSideEffect
}
