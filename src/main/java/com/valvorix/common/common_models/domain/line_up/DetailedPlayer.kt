package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A player of a match line-up with his personal data.
 */
data class DetailedPlayer(
    val id: String,
    val name: String,
    val displayName: String,
    val playerName: LineUpPlayerName,
    val countries: List<Country>?,
    val isHome: Boolean,
    val teamName: String?,
    val number: String?,
    val isCaptain: Boolean?,
    val isStarter: Boolean?,
    val isSubstituted: Boolean?,
    val height: Int?,
    val weight: Int?,
    val birthday: String?,
    val info: String?,
    val position: PlayersPosition?,
    val lineUpType: String?,
    val teamLogo: String,
    val rating: String?,
    val note: String?,
)
