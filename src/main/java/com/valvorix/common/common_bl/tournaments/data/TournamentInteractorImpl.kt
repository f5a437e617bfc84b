/*
 * Takes no tournament id: invoke simply returns the repository's top tournaments for transfers,
 * holding no state and applying no mapping.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class TournamentInteractorImpl(
    private val tournamentsRepository: TournamentsRepository,
) : TournamentInteractor {
    override suspend fun invoke() = tournamentsRepository.getTopTournamentsForTransfers()
}
