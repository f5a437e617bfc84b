package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode

/**
 * Filter state of the tournament matches screen. filtersData stays null until the filters are
 * loaded; an empty selectedTournamentId (or a null round, tour or team) means no choice was made.
 * selectedTeamIds are the teams of the loaded matches; empty means every team is offered.
 */
data class TournamentFilterState(
    val filtersData: MatchesPage? = null,
    val selectedTournamentId: String = "",
    val selectedRoundId: String? = null,
    val selectedTourId: Int? = null,
    val selectedTeamId: String? = null,
    val selectedTeamIds: Set<String> = emptySet(),
    val selectedMode: TabMatchesTimeMode = TabMatchesTimeMode.CALENDAR,
    val searchQuery: String = "",
    val slug: String? = null,
    val sportId: String = "",
)
