package com.valvorix.common.common_models.domain.tournaments

/**
 * A tournament's information card: groups and stages, season, dates and participants. season
 * reads currentSeason.
 */
data class Tournament2(
    val id: String,
    val name: String = "",
    val max: TournamentData? = null,
    val min: TournamentData? = null,
    val currentSeason: TournamentSeason? = null,
    val participants: List<TournamentParticipant>? = null,
    val periods: List<TournamentParticipant>? = null,
    val groups: List<TournamentGroup>? = null,
    val stages: List<TournamentGroup>? = null,
    val startDate: TournamentPeriod? = null,
    val endDate: TournamentPeriod? = null,
) {
    val season: TournamentSeason? get() = currentSeason
}
