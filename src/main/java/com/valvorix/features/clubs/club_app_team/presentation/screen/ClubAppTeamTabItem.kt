package com.valvorix.features.clubs.club_app_team.presentation.screen

import androidx.fragment.app.Fragment

/**
 * One page of the team screen: its tab title, its type and the factory of its fragment.
 */
class ClubAppTeamTabItem(
    val title: String,
    val type: ClubAppTeamTabType,
    val fragmentFactory: () -> Fragment,
)
