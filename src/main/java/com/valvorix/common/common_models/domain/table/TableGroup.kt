/*
 * A named group of table teams; id defaults to the name.
 */
package com.valvorix.common.common_models.domain.table

data class TableGroup(
    val name: String,
    val teams: List<TableTeamItemModel> = emptyList(),
    val id: String = name,
)
