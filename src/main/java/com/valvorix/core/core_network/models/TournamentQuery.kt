package com.valvorix.core.core_network.models

/**
 * The search and filters of a tournament matches request; teamId and interval stay unset unless a
 * caller chooses them.
 */
data class TournamentQuery(
    val searchQuery: String?,
    val sportId: String,
    val teamId: String? = null,
    val interval: String? = null,
)
