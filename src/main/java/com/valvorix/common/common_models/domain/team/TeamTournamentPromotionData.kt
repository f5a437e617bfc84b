/*
 * Participant count, all season tour names and the team's TeamPromotionTours entries, per
 * tournament.
 */
package com.valvorix.common.common_models.domain.team

data class TeamTournamentPromotionData(
    val numberOfTournamentParticipants: Int,
    val allSeasonToursNames: List<String>,
    val teamTours: List<TeamPromotionTours>,
    val tournamentName: String,
)
