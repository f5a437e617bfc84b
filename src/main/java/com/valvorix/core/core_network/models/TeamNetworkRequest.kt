package com.valvorix.core.core_network.models

/**
 * Which seasons of a team to load: the filters go to the server, showGroups decides whether
 * filtered-out seasons are kept.
 */
data class TeamNetworkRequest(
    val teamId: String,
    val isCurrent: Boolean? = null,
    val isFinished: Boolean? = null,
    val isGrouped: Boolean? = null,
    val isHome: Boolean? = null,
    val showGroups: Boolean = false,
)
