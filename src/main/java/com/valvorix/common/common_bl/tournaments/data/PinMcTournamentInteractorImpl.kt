/*
 * Saves one pinned tournament through the repository; the PinnedTournament value is passed along
 * untouched, so persistence rules, duplicate handling and the returned value all come from
 * saveMcPinnedTournament.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament

class PinMcTournamentInteractorImpl(
    private val tournamentsRepository: TournamentsRepository,
) : PinMcTournamentInteractor {
    override suspend operator fun invoke(pinnedTournament: PinnedTournament) =
        tournamentsRepository.saveMcPinnedTournament(pinnedTournament)
}
