/*
 * Declares a season's player ranking over several attributes, with an optional limit and team
 * list.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats

interface GetSeasonPlayersRankStatsInteractor {
    /**
     * statsAttributes follows the defaulted limit and has no default itself, so a caller can only
     * skip limit by using named arguments.
     */
    suspend fun execute(seasonId: String, limit: Int? = null, statsAttributes: List<PlayerStatAttribute>, teams: List<String> = emptyList()): OperationResult<TournamentStats>
}
