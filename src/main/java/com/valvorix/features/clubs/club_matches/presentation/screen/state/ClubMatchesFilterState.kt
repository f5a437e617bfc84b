/*
 * Immutable snapshot whose defaults are CALENDAR mode, all three modes offered, tabResult ALL and
 * nothing selected. selectedMode and isEnabled only mirror mode and isVisible, so a copy changes
 * them only through those two fields.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * The matches filter chosen by the user. An empty filterTeamId means matches of every team.
 */
data class ClubMatchesFilterState(
    val mode: ClubMatchesMode = ClubMatchesMode.CALENDAR,
    val filtersData: MatchFiltersData? = null,
    val selectedSeasonName: String? = null,
    val selectedTournament: String = "",
    val selectedGroup: String? = null,
    val selectedGroupId: String? = null,
    val filterTeamId: String = "",
    val tabResult: TabMatchResult = TabMatchResult.ALL,
    val isVisible: Boolean = true,
    val modes: List<ClubMatchesMode> = ClubMatchesMode.entries.toList(),
) {
    val selectedMode: ClubMatchesMode get() = mode
    val isEnabled: Boolean get() = isVisible
}
