/*
 * Contract that turns a TeamTransfersRequest into a TransfersPage inside an OperationResult,
 * suspending while the work runs.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersPage

interface GetTeamTransfersInteractor {
    suspend fun execute(request: TeamTransfersRequest): OperationResult<TransfersPage>
}
