/*
 * Contract that turns a TransfersRequest for a tournament into a TransfersPage inside an
 * OperationResult; execute suspends while it runs.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest

interface GetTournamentTransfersInteractor {
    suspend fun execute(request: TransfersRequest): OperationResult<TransfersPage>
}
