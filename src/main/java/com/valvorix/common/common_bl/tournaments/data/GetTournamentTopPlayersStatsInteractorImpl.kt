/*
 * Hands the tournament id to the repository's loadTournamentTopPlayersStats and returns its result
 * directly, so the ranking, limits and failure behaviour all come from the repository.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class GetTournamentTopPlayersStatsInteractorImpl(
    private val repository: TournamentsRepository,
) : GetTournamentTopPlayersStatsInteractor {
    override suspend operator fun invoke(tournamentId: String) = repository.loadTournamentTopPlayersStats(tournamentId)
}
