/*
 * Splits a team's rank-history rows into domestic final positions and cup final rounds for
 * TeamRanksInTournamentModel. Each list is built separately from the same input. Null rows, rows
 * without that part, and rows whose year text is not an integer are skipped, and input order is
 * kept.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.orThrow
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.TeamRankHistoryQuery

class TeamRanksInTournamentMapper {
    fun map(teamRankHistories: List<TeamRankHistoryQuery.TeamRankHistory?>): TeamRanksInTournamentModel {
        val finalPositions = getFinalPositions(teamRankHistories)
        val finalRounds = getFinalRounds(teamRankHistories)
        return TeamRanksInTournamentModel(finalPositions, finalRounds)
    }

    /**
     * The year is parsed twice, and the filter ensures the second parse is non-null before
     * orThrow. Only the exact string "Win" marks a round as won, so "win" or null do not. Missing
     * round or tournament names become empty.
     */
    private fun getFinalRounds(teamRankHistories: List<TeamRankHistoryQuery.TeamRankHistory?>): List<TeamRanksInTournamentModel.FinalRound> {
        return teamRankHistories
            .map { it?.cup }
            .filterNotNull()
            .filter { it.round?.year?.toIntOrNull() != null }
            .map {
                TeamRanksInTournamentModel.FinalRound(
                    it.round?.year?.toIntOrNull().orThrow(),
                    it.round?.name ?: "",
                    it.result == "Win",
                    it.tournament?.name ?: ""
                )
            }
    }

    /**
     * This uses the same filtering on the season year: "2019" passes, while "2019/20" does not
     * parse and the row is dropped. The position passes through unchanged.
     */
    private fun getFinalPositions(teamRankHistories: List<TeamRankHistoryQuery.TeamRankHistory?>): List<TeamRanksInTournamentModel.FinalPosition> {
        return teamRankHistories
            .map { it?.domestic }
            .filterNotNull()
            .filter { it.season?.year?.toIntOrNull() != null }
            .map {
                TeamRanksInTournamentModel.FinalPosition(
                    it.season?.year?.toIntOrNull().orThrow(),
                    it.season?.name ?: "",
                    it.position
                )
            }
    }

}
