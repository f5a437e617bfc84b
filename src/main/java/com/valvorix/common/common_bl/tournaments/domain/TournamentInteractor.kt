/*
 * Contract for the argument-free list of TournamentTransfers. Its implementation reads the list
 * from getTopTournamentsForTransfers.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentTransfers

interface TournamentInteractor {
    suspend operator fun invoke(): OperationResult<List<TournamentTransfers>>
}
