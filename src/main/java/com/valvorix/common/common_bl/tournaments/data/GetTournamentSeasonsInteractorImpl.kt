/*
 * Loads a tournament's seasons together with their statistics by passing the id to
 * loadTournamentSeasonsWithStat and returning whatever the repository produces.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class GetTournamentSeasonsInteractorImpl(
    private val repository: TournamentsRepository,
) : GetTournamentSeasonsInteractor {
    override suspend fun invoke(tournamentId: String) = repository.loadTournamentSeasonsWithStat(tournamentId)
}
