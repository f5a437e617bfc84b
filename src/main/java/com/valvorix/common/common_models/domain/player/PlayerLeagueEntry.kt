/*
 * Id and name of a league entry of a player.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerLeagueEntry(
    val id: String,
    val name: String,
)
