package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableModel

/**
 * Groups a season name, tournament id, an optional table model and a list of team ids.
 */
data class MatchTableData(
    val seasonName: String,
    val tournamentId: String,
    val tableModel: TableModel?,
    val teamsIds: List<String>
)
