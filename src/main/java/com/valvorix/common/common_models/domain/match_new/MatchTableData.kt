package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableModel as TableModel2

/**
 * tableModel may be null while the season and tournament fields stay set.
 */
data class MatchTableData(
    val seasonName: String,
    val tournamentId: String,
    val tableModel: TableModel2?,
    val teamsIds: List<String>
)
