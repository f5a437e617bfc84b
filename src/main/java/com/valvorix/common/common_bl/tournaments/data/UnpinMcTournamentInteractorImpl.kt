/*
 * Counterpart to the pin interactor: removes a pinned tournament by its id through
 * removeMcPinnedTournament and returns the repository's result unchanged, keeping no state itself.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor

class UnpinMcTournamentInteractorImpl(
    private val tournamentsRepository: TournamentsRepository,
) : UnpinMcTournamentInteractor {
    override suspend operator fun invoke(mcTournamentId: String) = tournamentsRepository.removeMcPinnedTournament(mcTournamentId)
}
