/*
 * A tournament with the short list of its seasons.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonOfTournamentModel(
    val tournament: SeasonOfTournamentShortModel,
    val seasons: List<SeasonShortItem>,
)
