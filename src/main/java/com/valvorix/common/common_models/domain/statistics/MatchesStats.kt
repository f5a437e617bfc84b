/*
 * A player position with two lists of match statistics models, one for players and one for
 * matches.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class MatchesStats(
    val id: String,
    val position: PlayersPosition,
    val players: List<StatisticsPlayerMatchModel>,
    val matches: List<StatisticsPlayerMatchModel>,
)
