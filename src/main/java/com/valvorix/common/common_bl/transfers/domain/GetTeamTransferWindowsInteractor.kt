package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindow

/**
 * The transfer windows of a team, latest first.
 */
interface GetTeamTransferWindowsInteractor {
    suspend fun execute(teamId: String): OperationResult<List<TransferWindow>>
}
