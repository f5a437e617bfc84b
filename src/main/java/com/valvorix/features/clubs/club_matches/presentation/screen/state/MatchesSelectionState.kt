package com.valvorix.features.clubs.club_matches.presentation.screen.state

/**
 * Play-off part of the table: the round shown, the duels expanded, the bracket group chosen and
 * the legend lines of the team's round.
 */
data class MatchesSelectionState(
    val selectedRound: String = "",
    val selectedIds: List<String> = emptyList(),
    val selectedGroup: String? = null,
    val legends: List<String> = emptyList(),
)
