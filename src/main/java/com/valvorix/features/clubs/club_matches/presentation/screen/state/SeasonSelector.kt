/*
 * Returns updated copies of ClubMatchesState whose season and tournament choices live in two
 * places: filterState and tableState.tableFiltersState. selectSeason writes the season into both
 * places and clears the tournament in both. selectTournamentSeason and resolveSeasonSelection each
 * perform a lookup chain through the loaded filter groups and the season map. When any step of
 * that chain finds nothing, they store an empty string instead of failing.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchesGroup

class SeasonSelector {

    /**
     * The filter side clears the tournament to an empty string, while the table filters clear it
     * to null. Any code that reads the tournament must treat both of those values as "none".
     */
    fun selectSeason(state: ClubMatchesState, selectedSeasonName: String): ClubMatchesState {
        val tableStateUpdate = state.tableState.copy(
            tableFiltersState = state.tableState.tableFiltersState.copy(
                selectedSeasonName = selectedSeasonName,
                selectedTournamentName = null,
            ),
        )
        return state.copy(
            filterState = state.filterState.copy(
                selectedTournament = "",
                selectedSeasonName = selectedSeasonName,
            ),
            tableState = tableStateUpdate,
        )
    }

    /**
     * The lookup runs in the group whose id equals the current selectedTournament. That group's
     * matching entry then supplies its group value as the new selectedTournament. For example, if
     * the current group holds an entry with tournamentSeasonId "s1" and group "g2", the new
     * selectedTournament is "g2". If the group or the entry is missing, it becomes "".
     */
    fun selectTournamentSeason(state: ClubMatchesState, tournamentSeasonId: String): ClubMatchesState {
        val clubData: MatchesGroup? = state.filterState.filtersData?.groups?.find { it.id == state.filterState.selectedTournament }
        val selectedSeasonTournamentId = clubData?.matches?.find { it.tournamentSeasonId == tournamentSeasonId }?.group
        return applySelectedGroup(state, selectedSeasonTournamentId.orEmpty())
    }

    /**
     * The chain goes from selectedGroup to the first match with that group, then to its
     * tournamentSeasonId. That id is then looked up across every season's list in
     * teamSeasonsAndTournaments, and the first hit supplies the tournament name. If any step
     * fails, the table tournament becomes "".
     */
    fun resolveSeasonSelection(state: ClubMatchesState): ClubMatchesState {
        val tournament = state.filterState.filtersData?.groups?.find { it.id == state.filterState.selectedTournament }
        val matchesForSelectedScheme = tournament?.matches?.filter { it.group == state.filterState.selectedGroup }
        val selectedGroupItem = matchesForSelectedScheme?.find { it.group == state.filterState.selectedGroup }
        val teamSeasonId = selectedGroupItem?.tournamentSeasonId
        val selectedTournamentName = teamSeasonId?.let { seasonId ->
            state.tableState.teamSeasonsAndTournaments?.values?.flatten()?.find { it.tournamentSeasonId == seasonId }?.tournamentName
        }
        return applySelectedTournament(state, selectedTournamentName.orEmpty())
    }

    private fun applySelectedGroup(state: ClubMatchesState, tournamentName: String): ClubMatchesState =
        state.copy(
            filterState = state.filterState.copy(
                selectedTournament = tournamentName,
            ),
        )

    private fun applySelectedTournament(state: ClubMatchesState, tournamentName: String?): ClubMatchesState {
        return state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedTournamentName = tournamentName,
                ),
            ),
        )
    }
}
