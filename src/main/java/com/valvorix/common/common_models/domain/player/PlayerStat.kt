/*
 * One statistic of a player: its name and its event text.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerStat(
    val name: String,
    val event: String,
)
