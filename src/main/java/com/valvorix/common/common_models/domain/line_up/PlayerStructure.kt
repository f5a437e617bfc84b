package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A squad player with his club.
 */
data class PlayerStructure(
    val id: String,
    val name: String,
    val displayName: String,
    val playerName: LineUpPlayerName,
    val countries: List<Country>?,
    val isHome: Boolean,
    val clubName: String,
    val number: String?,
    val height: Int?,
    val weight: Int?,
    val birthday: String?,
    val position: PlayersPosition?,
    val info: String?,
    val clubRating: String?,
)
