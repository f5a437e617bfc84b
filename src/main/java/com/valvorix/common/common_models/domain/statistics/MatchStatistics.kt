package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.player.PlayerGroup

/**
 * A player's statistics in one match: the match header and his statistics by group.
 */
data class MatchStatistics(
    val matchSchedule: String?,
    val matchStatistic: MatchStatisticsHeader?,
    val matchPlayersStatistics: List<PlayerGroup>,
    val competitionUrl: String,
)
