package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode

/**
 * Filter state of the team matches screen.
 *
 * selectedTournamentId is the empty string when no tournament filter is applied.
 * All fields have default values.
 */
data class TagTeamMatchesFiltersState(
    val selectedTournamentId: String = "",
    val selectedTeamSeasonName: String = "",
    val matchesFilter: TeamMatchesFilter = TeamMatchesFilter.BY_SEASON,
    val tabMatchResultFilter: TabMatchResult = TabMatchResult.ALL,
    val selectedMode: TabMatchesTimeMode = TabMatchesTimeMode.RESULTS,
    val externallySelectedMode: TabMatchesTimeMode? = null,
    val showSelectionModeSection: Boolean = false,
    val availableModes: List<TabMatchesTimeMode> = emptyList(),
    val filtersData: MatchFiltersData? = null,
)
