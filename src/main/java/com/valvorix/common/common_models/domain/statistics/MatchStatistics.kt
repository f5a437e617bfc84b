package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.player.PlayerGroup

data class MatchStatistics(
    val matchSchedule: Unit?,
    val matchStatistic: MatchStatisticsHeader?,
    val matchPlayersStatistics: List<PlayerGroup>,
    val competitionUrl: String,
)
