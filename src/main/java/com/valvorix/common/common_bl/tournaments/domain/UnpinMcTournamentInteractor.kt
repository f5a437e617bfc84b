/*
 * Contract for removing a pin by id. The OperationResult<Unit> reports only the outcome.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult

interface UnpinMcTournamentInteractor {
    suspend operator fun invoke(mcTournamentId: String): OperationResult<Unit>
}
