/*
 * Fetches a tournament's information by forwarding its id to getTournamentInformation and
 * returning that result, with no extra state, caching or transformation.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class TournamentDetailsInteractorImpl(
    private val repository: TournamentsRepository,
) : TournamentDetailsInteractor {
    override suspend fun invoke(tournamentId: String) = repository.getTournamentInformation(tournamentId)
}
