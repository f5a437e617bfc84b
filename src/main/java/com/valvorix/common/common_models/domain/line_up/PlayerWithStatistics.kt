package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A player of a team line-up with his match statistics.
 */
data class PlayerWithStatistics(
    val id: String,
    val name: String,
    val displayName: String,
    val playerName: LineUpPlayerName,
    val countries: List<Country>?,
    val isHome: Boolean,
    val teamName: String?,
    val isStarter: Boolean?,
    val isSubstituted: Boolean?,
    val statistics: LineUpStatistics?,
    val position: PlayersPosition?,
    val lineUpType: String?,
    val teamLogo: String,
    val note: String?,
    val info: String?,
)
