/*
 * A titled group of a player's statistics, each a name and event pair.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerGroup(
    val title: String,
    val stats: List<PlayerStat>,
)
