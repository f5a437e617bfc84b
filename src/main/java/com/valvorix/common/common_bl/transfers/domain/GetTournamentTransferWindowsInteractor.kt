package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindow

/**
 * The transfer windows of a tournament, latest first.
 */
interface GetTournamentTransferWindowsInteractor {
    suspend fun execute(tournamentId: String): OperationResult<List<TransferWindow>>
}
