/*
 * Turns FIFA ranking query rows into a single regular table model. mapRankingTable builds one
 * TableRow per entry, using mapRankChange for the movement direction and mapRankingRow for team
 * identity, which hands logo and name resolution to the shared NetworkDomainMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.table.FifaRankingItemRankChange
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRow
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.core.core_network.GetFifaTableDataQuery
import com.valvorix.core.core_network.type.DltPos

class RankingMapper(
    private val commonMapper: NetworkDomainMapper,
) {
    /**
     * A null list gives null, while an empty list gives a table with no rows. Rows keep the query
     * order, with place taken from rank and points from points.
     */
    fun mapRankingTable(ranks: List<GetFifaTableDataQuery.OwnObject1>?): TableModel? {
        return ranks?.let { ownList ->
            // The FIFA ranking is one regular table without stage name or dates.
            TableModel(
                stageType = TableStageType.REGULAR,
                stageName = "",
                stageEndDate = "",
                stageStartDate = "",
                rows = ownList.map { own ->
                    TableRow(
                        id = own.id,
                        rankChange = own.dltPos.mapRankChange(),
                        place = own.rank,
                        point = own.points,
                        team = mapRankingRow(own.row),
                    )
                },
            )
        }
    }

    /**
     * Only the three known directions map; any other value gives no rank change.
     */
    private fun DltPos.mapRankChange(): FifaRankingItemRankChange? =
        when (this) {
            DltPos.MoveUp -> FifaRankingItemRankChange.MOVE_UP
            DltPos.MoveDown -> FifaRankingItemRankChange.MOVE_DOWN
            DltPos.Unchanged -> FifaRankingItemRankChange.UNCHANGED
            else -> null
        }

    /**
     * The logo is the tag logo URL when it is a String, otherwise null, and is passed together
     * with an empty string to commonMapper.firstNonEmpty. shortName falls back to an empty string,
     * and the full name is resolved using the row's language code.
     */
    private fun mapRankingRow(row: GetFifaTableDataQuery.OwnRankingRow): TableTeam =
        TableTeam(
            id = row.id,
            logo = commonMapper.firstNonEmpty(
                row.team?.tag?.tagTeamInfo?.logo?.url as? String,
                "",
            ),
            shortName = row.team?.name ?: "",
            name = commonMapper.resolvePersonName(row.team?.tag?.tagTeamInfo, row.languageCode),
        )
}
