package com.valvorix.common.common_models.domain.match_new

data class MatchAvgGameStatsItem(
    val type: MatchAvgGameStatsItemType,
    val name: String,
    val valueHome: Unit?,
    val valueAway: Unit?,
    val valueExtra: Unit?,
)
