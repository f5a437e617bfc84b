/*
 * Team screen state: the selected tab, starting at LINE_UP, plus unread-discussions and
 * premium-button flags, both starting false.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

data class ClubAppTeamScreenState(
    val selectedTab: ClubAppTeamTabType = ClubAppTeamTabType.LINE_UP,
    val unreadDiscussions: Boolean = false,
    val showPremium: Boolean = false,
)
