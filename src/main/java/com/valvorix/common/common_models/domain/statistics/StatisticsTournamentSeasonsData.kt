/*
 * Holds a season list and a nullable current season; nothing requires the current season to appear
 * in the list.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.season.NamedIdItem

data class StatisticsTournamentSeasonsData(
    val currentSeason: NamedIdItem?,
    val seasons: List<NamedIdItem>
)
