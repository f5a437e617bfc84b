/*
 * A titled list of a player's statistics, each a name and event pair.
 */
package com.valvorix.common.common_models.domain.player

data class StatGroup(
    val groupTitle: String,
    val stats: List<PlayerStat>,
)
