package com.valvorix.core.core_network.models.match_center

/**
 * One page of the match center: the number of live matches and the tournament groups.
 */
data class MatchCenter(
    val amount: Int,
    val matchCenterItems: List<MatchCenterItem>,
)
