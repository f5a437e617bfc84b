/*
 * Three one-shot outcomes: whether unread discussions exist, text to share, and a repeated
 * selection of the current tab.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

/**
 * One-off actions of the club matches screen.
 */
sealed interface ClubMatchesScreenSideEffect {
    data class UnreadDiscussionsChanged(val unreadDiscussions: Boolean) : ClubMatchesScreenSideEffect

    data class ShareAction(val text: String) : ClubMatchesScreenSideEffect

    data object TabReselectedAction : ClubMatchesScreenSideEffect
}
