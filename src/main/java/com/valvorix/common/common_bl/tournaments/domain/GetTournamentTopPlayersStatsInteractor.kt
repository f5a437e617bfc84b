package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats

interface GetTournamentTopPlayersStatsInteractor {
    suspend operator fun invoke(tournamentId: String): OperationResult<TeamPlayerStats>
}
