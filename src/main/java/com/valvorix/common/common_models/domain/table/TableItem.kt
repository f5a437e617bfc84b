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
)
