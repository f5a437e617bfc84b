package com.valvorix.core.core_network.models

/**
 * One page of a matches tab: its groups of matches and whether another page follows.
 */
data class MatchesResponse(
    val matchesList: List<NetworkMatchGroup>,
    val hasNextPage: Boolean,
)
