/*
 * Contract for listing pinned tournaments with no arguments. The list arrives inside an
 * OperationResult, so callers check for success before reading it.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament

interface GetMcPinnedTournamentsInteractor {
    suspend operator fun invoke(): OperationResult<List<PinnedTournament>>
}
