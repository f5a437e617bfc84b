/*
 * Contract for reading the participants of a tournament's latest season by tournament id. The
 * operator invoke lets callers write interactor(id).
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant

interface GetLatestSeasonTournamentParticipantsInteractor {
    suspend operator fun invoke(tournamentId: String): OperationResult<List<TournamentParticipant>>
}
