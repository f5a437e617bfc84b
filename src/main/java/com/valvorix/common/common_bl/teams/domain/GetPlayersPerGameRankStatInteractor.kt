/*
 * Declares a per-game player ranking for one attribute in a season, with teams defaulting to an
 * empty list.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats

interface GetPlayersPerGameRankStatInteractor {
    /**
     * The implementation hands all three values unchanged to loadPlayersPerGameRankStats.
     */
    suspend fun execute(seasonId: String, attribute: PlayerStatAttribute, teams: List<String> = emptyList()): OperationResult<TournamentStats>
}
