/*
 * Reads the pinned tournaments by delegating directly to the repository; it takes no arguments,
 * holds no state and returns the repository's result as is.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository

class GetMcPinnedTournamentsInteractorImpl(
    private val tournamentsRepository: TournamentsRepository,
) : GetMcPinnedTournamentsInteractor {
    override suspend operator fun invoke() =
        tournamentsRepository.getMcPinnedTournaments()
}
