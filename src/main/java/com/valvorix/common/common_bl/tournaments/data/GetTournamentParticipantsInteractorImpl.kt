/*
 * Forwards a tournament id to the repository's getTournamentParticipants and returns that result
 * untouched, with no filtering by season, no caching and no own error handling.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class GetTournamentParticipantsInteractorImpl(
    private val repository: TournamentsRepository,
) : GetTournamentParticipantsInteractor {
    override suspend operator fun invoke(tournamentId: String) = repository.getTournamentParticipants(tournamentId)
}
