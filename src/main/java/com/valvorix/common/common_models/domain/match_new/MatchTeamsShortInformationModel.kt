package com.valvorix.common.common_models.domain.match_new

/**
 * Pairs the home and away teams' short information; neither side may be null.
 */
data class MatchTeamsShortInformationModel(
    val homeTeamInformation: TeamShortInformation,
    val awayTeamInformation: TeamShortInformation
)
