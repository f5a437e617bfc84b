package com.valvorix.common.common_main.presentation.network_log.state

/**
 * What the network log screen shows: the logged calls, newest first.
 */
data class TournamentFiltersState(
    val logItems: List<NetworkLogItem> = emptyList(),
)
