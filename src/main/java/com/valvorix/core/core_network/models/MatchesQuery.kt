package com.valvorix.core.core_network.models

/**
 * The tournament matches tab's request: one page of the chosen tournament's matches before or after
 * today, with the search and team filters of the tab.
 */
data class MatchesQuery(
    val selectedTournamentName: String,
    val page: Int,
    val pageSize: Int,
    val mode: GetMatchesIntent.MatchStatus,
    val fieldSearchString: String?,
    val tournamentQuery: TournamentQuery,
) : GetMatchesIntent
