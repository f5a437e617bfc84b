/*
 * Id and name of a team entry of a player.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerTeamEntry(
    val id: String,
    val name: String,
)
