package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.MatchResultState

/**
 * One result marker of a team's last games: the result, its label and whether it is highlighted.
 */
data class TableItem(
    val id: String,
    val state: MatchResultState? = null,
    val value: String = "",
    val highlighted: Boolean = false,
    val result: Unit? = null,
    val isLeader: Unit? = null,
    val tableUI: Unit? = null,
    val tabletScrollState: Unit? = null,
    val matchResultState: Unit? = null,
    val selected: Unit? = null,
)
