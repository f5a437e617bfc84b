/*
 * Declares standings loads: the FIFA table, and a season's tables by tournament or, with a stage
 * id, by season and stage.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.table.TableModel

interface TableNetworkSource {
    suspend fun loadFifaTable(locale: String): TableModel

    suspend fun loadTableByTournamentId(seasonId: String, locale: String, tournamentId: String): List<TableModel>

    suspend fun loadTableBySeasonId(seasonId: String, locale: String, tournamentId: String, stageId: String): List<TableModel>
}
