/*
 * Contract for a tournament's top player statistics. Its implementation omits limit, so the
 * repository's default of 3 applies.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TournamentStats

interface GetTournamentTopPlayersStatsInteractor {
    suspend operator fun invoke(tournamentId: String): OperationResult<TournamentStats>
}
