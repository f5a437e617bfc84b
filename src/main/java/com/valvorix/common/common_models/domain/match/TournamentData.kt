package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant

/**
 * A stage of a tournament: its date, rounds and teams.
 */
data class TournamentData(
    val month: String?,
    val day: String?,
    val message: String?,
    val rounds: List<RoundGroup>,
    val hasOverview: Boolean,
    val lastMatchId: String?,
    val teams: List<TournamentParticipant>,
)
