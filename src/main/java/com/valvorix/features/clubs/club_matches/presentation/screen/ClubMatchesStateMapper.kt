/*
 * Builds the MatchesRequest for the matches list from the filter state: the matches of the
 * selected group, optionally narrowed to one tournament, the team id taken from teamName, and the
 * chosen result tab turned into a MatchResultState.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TabMatchResult

class ClubMatchesStateMapper {
    fun mapToMatchesResult(state: ClubMatchesState) =
        MatchesRequest(
            matches = filterMatches(state.filterState),
            teamId = state.teamName,
            matchResultState = toMatchResultState(result = state.filterState.tabResult),
        )

    /**
     * An empty selectedTournament means no tournament filter, so every match in the group is kept;
     * when no group is found, the list is empty.
     */
    private fun filterMatches(state: ClubMatchesFilterState) = findGroup(state)?.let { group ->
        if (state.selectedTournament.isEmpty()) {
            group.matches.map { it.model }
        } else {
            group.matches.filter { match -> match.tournamentId == state.selectedTournament }.map { it.model }
        }
    } ?: emptyList()

    private fun findGroup(state: ClubMatchesFilterState) = state.filtersData?.groups?.let {
        // Falls back to the first group when no group id equals selectedGroupId, and yields null
        // only when filtersData or its groups is null, or the groups list is empty.
        it.find { group -> group.id == state.selectedGroupId } ?: it.firstOrNull()
    }

    private fun toMatchResultState(result: TabMatchResult): MatchResultState? {
        return when (result) {
            TabMatchResult.WIN -> MatchResultState.WIN
            TabMatchResult.DRAW -> MatchResultState.DRAW
            TabMatchResult.LOST -> MatchResultState.LOSE
            // ALL has no MatchResultState counterpart and maps to null.
            TabMatchResult.ALL -> null
        }
    }
}
