/*
 * Implements four transfer read interactors. Each runs one TransfersNetworkSource method inside
 * ResultCatcher.catchingResult and attaches AppLogger.logThrowable through onError. The two page
 * reads take a request object and return a TransfersPage. The two window reads take a plain
 * tournament or team id and return a list of TransferWindow. None of the classes keeps anything
 * besides its two injected collaborators.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TransfersNetworkSource

/*
 * Each transfers interactor is one TransfersNetworkSource call; failures are logged and come back
 * as OperationResult errors.
 */

class GetTournamentTransfersInteractorImpl(
    private val transfersNetworkSource: TransfersNetworkSource,
    private val resultHandler: ResultCatcher,
) : GetTournamentTransfersInteractor {
    /**
     * The request object is forwarded untouched. The logger receives the throwable itself, while
     * callers receive the wrapped OperationResult.
     */
    override suspend fun execute(request: TransfersRequest): OperationResult<TransfersPage> =
        resultHandler.catchingResult { transfersNetworkSource.getTournamentTransfers(request) }
            .onError { AppLogger.logThrowable(it) }
}

/**
 * Has the same shape as the tournament variant, but takes the separate TeamTransfersRequest type
 * and calls getTeamTransfers.
 */
class GetTeamTransfersInteractorImpl(
    private val transfersNetworkSource: TransfersNetworkSource,
    private val resultHandler: ResultCatcher,
) : GetTeamTransfersInteractor {
    override suspend fun execute(request: TeamTransfersRequest): OperationResult<TransfersPage> =
        resultHandler.catchingResult { transfersNetworkSource.getTeamTransfers(request) }
            .onError { AppLogger.logThrowable(it) }
}

/**
 * Takes a raw tournament id string instead of a request object. The id is not checked here before
 * it reaches the source.
 */
class GetTournamentTransferWindowsInteractorImpl(
    private val transfersNetworkSource: TransfersNetworkSource,
    private val resultHandler: ResultCatcher,
) : GetTournamentTransferWindowsInteractor {
    /**
     * An empty or unknown tournamentId is passed on as is; how the source treats it decides what
     * the OperationResult holds.
     */
    override suspend fun execute(tournamentId: String): OperationResult<List<TransferWindow>> =
        resultHandler.catchingResult { transfersNetworkSource.getTournamentTransferWindows(tournamentId) }
            .onError { AppLogger.logThrowable(it) }
}

/**
 * Mirrors the tournament windows interactor for teams, forwarding teamId unchanged to
 * getTeamTransferWindows.
 */
class GetTeamTransferWindowsInteractorImpl(
    private val transfersNetworkSource: TransfersNetworkSource,
    private val resultHandler: ResultCatcher,
) : GetTeamTransferWindowsInteractor {
    override suspend fun execute(teamId: String): OperationResult<List<TransferWindow>> =
        resultHandler.catchingResult { transfersNetworkSource.getTeamTransferWindows(teamId) }
            .onError { AppLogger.logThrowable(it) }
}
