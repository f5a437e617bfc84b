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
            roundTitle = tournamentName,
            tournamentId = tournamentId,
            seasonName = seasonName,
            stageId = stageId,
            tournamentTypeId = tournamentTypeId,
            rounds = groupStage,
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
     * Same standings as mapTournamentTable, but seasonName is the title and tournamentId the id of
     * a MatchTableData.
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
            roundTitle = tournamentName,
            tournamentId = tournamentId,
            seasonName = seasonName,
            stageId = stageId,
            tournamentTypeId = tournamentTypeId,
            rounds = groupStage,
        )

        return MatchTableData(
            title = seasonName,
            id = tournamentId,
            table = standings,
            teams = listOf(stageId.orEmpty(), tournamentTypeId.orEmpty()),
        )
    }
}
