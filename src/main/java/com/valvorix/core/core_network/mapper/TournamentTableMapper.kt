package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.MatchTournamentTable
import com.valvorix.core.core_network.fragment.GroupStageNode

/**
 * Both methods build the same standings from the same inputs and differ only in the wrapper type
 * returned.
 */
class TournamentTableMapper(
    private val tableMapper: TableStageMapper,
) {

    fun mapTournamentTable(
        groupStage: GroupStageNode?,
        stageId: String?,
        tournamentTypeId: String?,
        tournamentName: String,
        tournamentId: String,
        seasonName: String,
    ): MatchTournamentTable {
        val standings = tableMapper.buildStandings(
            tournamentName = tournamentName,
            tournamentId = tournamentId,
            seasonName = seasonName,
            category = stageId,
            subcategory = tournamentTypeId,
            groupStage = groupStage,
        )

        // teams always has two entries in fixed order, stage id then tournament type id, with null
        // stored as "".
        return MatchTournamentTable(
            id = tournamentId,
            title = seasonName,
            team = standings,
            teams = listOf(stageId.orEmpty(), tournamentTypeId.orEmpty())
        )
    }

    /**
     * Same standings as mapTournamentTable, wrapped in a MatchTableData with the season name and
     * tournament id.
     */
    fun mapSeasonTable(
        groupStage: GroupStageNode?,
        stageId: String?,
        tournamentTypeId: String?,
        tournamentName: String,
        tournamentId: String,
        seasonName: String,
    ): MatchTableData {
        val standings = tableMapper.buildStandings(
            tournamentName = tournamentName,
            tournamentId = tournamentId,
            seasonName = seasonName,
            category = stageId,
            subcategory = tournamentTypeId,
            groupStage = groupStage,
        )

        return MatchTableData(
            seasonName = seasonName,
            tournamentId = tournamentId,
            tableModel = standings,
            teamsIds = listOf(stageId.orEmpty(), tournamentTypeId.orEmpty()),
        )
    }
}
