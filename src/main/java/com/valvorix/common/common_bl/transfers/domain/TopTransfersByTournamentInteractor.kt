package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferWindow

/**
 * The ten most expensive transfers of the tournament's latest window.
 */
interface TopTransfersByTournamentInteractor {
    suspend operator fun invoke(tournamentId: String, transferWindows: List<TransferWindow>): OperationResult<List<TransferRecord>>
}
