/*
 * Turns the two tag-match screens' UI state into network request objects and keeps no state of its
 * own. For the team screen, it sends the IDs of matches from one season group, optionally narrowed
 * to a tournament, together with the tag object ID and an optional result filter. For the
 * tournament screen, it builds a paged query from the selected tournament, page, time mode, slug
 * and search settings. Every helper only reads the state it is given.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.core.core_network.models.GetMatchesIntent.MatchStatus
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.TournamentQuery
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentFilterState

class MatchesRequestMapper {

    /**
     * The arguments are positional: match IDs from getFilteredMatches, then the tag object, then
     * the result filter, which is null when the tab shows all results.
     */
    fun toTeamMatchesQuery(state: TagTeamMatchesState): MatchesRequest {
        return MatchesRequest(
            getFilteredMatches(state.filters),
            state.tagObjectId,
            toMatchResultState(state.filters.tabMatchResultFilter)
        )
    }

    /**
     * Page size and mode are derived rather than copied. An empty search gives pages of 20, and
     * the CALENDAR and RESULTS tabs become FUTURE and PAST statuses.
     */
    fun toMatchesQuery(state: TagTournamentMatchesState): MatchesQuery {
        return MatchesQuery(
            selectedTournamentName = state.filtersState.findSelectedTournamentName(),
            page = state.currentPage,
            pageSize = state.getPageSize(),
            mode = toMatchStatus(state.filtersState.selectedMode),
            fieldSearchString = state.filtersState.slug,
            tournamentQuery = toTournamentQuery(state.filtersState)
        )
    }

    private fun getFilteredMatches(state: TagTeamMatchesFiltersState): List<String> {
        // Group of the selected season, or the first group when none matches
        val seasonFiltered = state.filtersData
            ?.groups
            ?.find { it.name == state.selectedTeamSeasonName }
            ?.let { listOf(it) }
            ?: state.filtersData?.groups

        // Only the first group is used, so at most one season contributes IDs. An empty
        // selectedTournamentId keeps every match in that group. No filter data, or no groups,
        // yields an empty list.
        return seasonFiltered
            ?.firstOrNull()
            ?.let { group ->
                if (state.selectedTournamentId.isEmpty()) {
                    group.matches
                } else {
                    group.matches.filter { it.tournamentId == state.selectedTournamentId }
                }

            }
            ?.map { it.id }.orEmpty()
    }

    private fun toMatchStatus(mode: TabMatchesTimeMode): MatchStatus {
        return when (mode) {
            TabMatchesTimeMode.CALENDAR -> MatchStatus.FUTURE
            TabMatchesTimeMode.RESULTS -> MatchStatus.PAST
        }
    }

    private fun toTournamentQuery(state: TournamentFilterState): TournamentQuery {
        return TournamentQuery(
            searchQuery = state.searchQuery.ifEmpty { null },
            sportId = state.sportId
        )
    }

    /**
     * ALL maps to null so that no result constraint is sent, and LOST maps to the LOSE domain
     * value.
     */
    private fun toMatchResultState(result: TabMatchResult): MatchResultState? {
        return when (result) {
            TabMatchResult.ALL -> null
            TabMatchResult.WIN -> MatchResultState.WIN
            TabMatchResult.DRAW -> MatchResultState.DRAW
            TabMatchResult.LOST -> MatchResultState.LOSE
        }
    }

    private fun TagTournamentMatchesState.getPageSize(): Int {
        // Any non-empty search asks for Int.MAX_VALUE items, which puts every match in a single
        // page instead of pages of 20.
        return if (filtersState.searchQuery.isEmpty()) 20 else Int.MAX_VALUE
    }

    // Name of the selected tournament, or of the first one when none matches
    private fun TournamentFilterState.findSelectedTournamentName(): String {
        return (filtersData?.tournaments?.find { it.id == selectedTournamentId }
            ?: filtersData?.tournaments?.firstOrNull())?.name.orEmpty()
    }

    companion object
}
