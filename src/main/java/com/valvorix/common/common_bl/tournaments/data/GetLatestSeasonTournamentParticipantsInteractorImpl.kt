/*
 * Passes the tournament id straight to the repository's latest-season participants lookup and
 * returns its result unchanged, adding no caching, mapping or error handling.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class GetLatestSeasonTournamentParticipantsInteractorImpl(
    private val repository: TournamentsRepository,
) : GetLatestSeasonTournamentParticipantsInteractor {
    override suspend fun invoke(tournamentId: String) = repository.getLatestSeasonTournamentParticipants(tournamentId)
}
