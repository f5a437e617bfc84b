package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.table.FifaRankingItemRankChange
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRow
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.core.core_network.GetFifaTableDataQuery
import com.valvorix.core.core_network.type.DltPos

class RankingMapper(
    private val commonMapper: NetworkDomainMapper,
) {
    fun mapRankingTable(ranks: List<GetFifaTableDataQuery.OwnObject1>?): TableModel? {
        return ranks?.let { ownList ->
            TableModel(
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

    private fun DltPos.mapRankChange(): FifaRankingItemRankChange? =
        when (this) {
            DltPos.MoveUp -> FifaRankingItemRankChange.MOVE_UP
            DltPos.MoveDown -> FifaRankingItemRankChange.MOVE_DOWN
            DltPos.Unchanged -> FifaRankingItemRankChange.UNCHANGED
            else -> null
        }

    private fun mapRankingRow(row: GetFifaTableDataQuery.OwnRankingRow): TableTeam =
        TableTeam(
            id = row.id,
            logo = commonMapper.firstNonEmpty(
                value = row.team?.tagTeamInfo?.logo?.url as? String,
                fallback = row.teamInfo.fallbackName,
            ),
            shortName = row.team?.name ?: "",
            name = commonMapper.resolvePersonName(row.team?.tagTeamInfo, row.languageCode),
        )
}
