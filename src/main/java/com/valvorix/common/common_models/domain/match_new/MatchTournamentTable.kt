/*
 * A match's tournament table: an id, a title, an optional table and a list of team strings.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableModel

data class MatchTournamentTable(
    val id: String,
    val title: String,
    val team: TableModel?,
    val teams: List<String>,
)
