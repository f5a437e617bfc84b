/*
 * One best-player stat row: two players, a value, a count and a stat type.
 */
package com.valvorix.common.common_models.domain.match_new

data class BestPlayerEntry(
    val firstPlayer: PlayerStatValue,
    val secondPlayer: PlayerStatValue,
    val value: String,
    val count: Int,
    val type: MatchBestPlayersStatsType,
)
