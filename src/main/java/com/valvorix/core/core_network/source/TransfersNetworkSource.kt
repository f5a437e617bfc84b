/*
 * Declares transfer reads for a tournament or a team: a TransfersPage built from a request object,
 * and the transfer windows by id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest

interface TransfersNetworkSource {
    suspend fun getTournamentTransfers(request: TransfersRequest): TransfersPage

    suspend fun getTeamTransfers(request: TeamTransfersRequest): TransfersPage

    suspend fun getTournamentTransferWindows(tournamentId: String): List<TransferWindow>

    suspend fun getTeamTransferWindows(teamId: String): List<TransferWindow>
}
