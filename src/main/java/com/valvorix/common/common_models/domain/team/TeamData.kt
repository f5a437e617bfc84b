package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.TeamType

/**
 * A team's card: name, average age (score), squad counts, tournaments, leaders and aliases.
 * name, type, averageAge, playersCount, recommendations and tournamentEntries read title,
 * teamType, score, players, logo and aliases.
 */
data class TeamData(
    val id: String,
    val score: MatchScore,
    val title: String,
    val squad: Int,
    val players: Int,
    val staff: Int,
    val tournaments: List<TeamInformationTournamentModel>?,
    val logo: List<TeamInformationRecommendationModel>?,
    val aliases: List<TeamInformationTournamentModel>,
    val teamType: TeamType,
    val foundedYear: Int? = null,
    val foreignPlayersCount: Int = 0,
    val nationalTeamPlayersCount: Int = 0,
) {
    val name: String get() = title
    val type: TeamType get() = teamType
    val averageAge: MatchScore get() = score
    val playersCount: Int get() = players
    val recommendations: List<TeamInformationRecommendationModel>? get() = logo
    val tournamentEntries: List<TeamInformationTournamentModel> get() = aliases
}
