/*
 * Wraps standings from TableStageMapper into two domain table shapes, one for a match screen and
 * one for a season table. Both public methods pass identical arguments to buildStandings: the
 * stage id as category and the tournament type id as subcategory. They differ only in the wrapper
 * they build around the result.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.MatchTournamentTable
import com.valvorix.core.core_network.fragment.GroupStageNode

class TournamentTableMapper(
    private val tableMapper: TableStageMapper,
) {

    /**
     * teams holds the stat ids of the match's two teams (home first), whose rows the table marks;
     * a missing team is left out.
     */
    fun mapTournamentTable(
        groupStage: GroupStageNode?,
        stageId: String?,
        tournamentTypeId: String?,
        tournamentName: String,
        tournamentId: String,
        seasonName: String,
        teamIds: List<String>,
    ): MatchTournamentTable {
        // Nullable stage inputs are passed through as they are, so their handling is up to
        // buildStandings.
        val standings = tableMapper.buildStandings(
            tournamentName = tournamentName,
            tournamentId = tournamentId,
            seasonName = seasonName,
            category = stageId,
            subcategory = tournamentTypeId,
            groupStage = groupStage,
        )

        // The table's title is the season name, not the tournament name. teamIds is stored
        // unchanged.
        return MatchTournamentTable(
            id = tournamentId,
            title = seasonName,
            team = standings,
            teams = teamIds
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

        // teamsIds here holds the stage id and the tournament type id, each "" when null. For
        // example, a null stage id and type "5" give ["", "5"].
        return MatchTableData(
            seasonName = seasonName,
            tournamentId = tournamentId,
            tableModel = standings,
            teamsIds = listOf(stageId.orEmpty(), tournamentTypeId.orEmpty()),
        )
    }
}
