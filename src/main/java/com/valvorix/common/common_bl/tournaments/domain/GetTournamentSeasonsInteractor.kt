/*
 * Contract that maps a tournament id to its seasons data with statistics. The shown implementation
 * calls loadTournamentSeasonsWithStat once per invocation.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData

interface GetTournamentSeasonsInteractor {
    suspend operator fun invoke(tournamentId: String): OperationResult<StatisticsTournamentSeasonsData>
}
