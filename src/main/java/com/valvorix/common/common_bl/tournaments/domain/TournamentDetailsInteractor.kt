/*
 * Contract that maps a tournament id to a Tournament2. Its implementation reads it from
 * getTournamentInformation.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.Tournament2

interface TournamentDetailsInteractor {
    suspend operator fun invoke(tournamentId: String): OperationResult<Tournament2>
}
