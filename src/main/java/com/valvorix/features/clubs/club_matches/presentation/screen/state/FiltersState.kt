package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * filters stays null until the first load of team filters and seasons succeeds.
 */
data class FiltersState(
    val startMode: ClubMatchesMode = ClubMatchesMode.CALENDAR,
    val selectedMode: ClubMatchesMode = ClubMatchesMode.CALENDAR,
    val filters: Any? = null,
)
