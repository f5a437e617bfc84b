/*
 * Resolves a tournament's type data through the repository's getTournamentTypeData, passing the id
 * unchanged and returning the repository's value without any mapping of its own.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class GetTournamentTypeInteractorImpl(
    private val repository: TournamentsRepository,
) : GetTournamentTypeInteractor {
    override suspend operator fun invoke(tournamentId: String) = repository.getTournamentTypeData(tournamentId)
}
