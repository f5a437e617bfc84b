/*
 * Returns a tournament's most expensive transfers, fetching one page through
 * GetTournamentTransfersInteractor and keeping the list in an in-memory map so later calls for the
 * same tournament skip the request. invoke checks that map first and calls fetchTopTransfers only
 * on a miss; fetchTopTransfers builds the request, unwraps the page and fills the map.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferRecord as Transfer
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.util.TransfersUtil

import java.util.concurrent.ConcurrentHashMap

class GetLatestTopTransfersByTournamentInteractorImpl(
    private val getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    private val transfersUtil: TransfersUtil,
) : TopTransfersByTournamentInteractor {
    // Top transfers already loaded, keyed by tournament id.
    private var transfersCache: MutableMap<String, List<Transfer>> = ConcurrentHashMap()

    override suspend operator fun invoke(
        tournamentId: String,
        transferWindows: List<TransferWindow>,
    ): OperationResult<List<Transfer>> {
        // The cache key is the tournament id alone, so a hit ignores transferWindows; a second
        // call with a different first window still gets the list stored by the first call.
        transfersCache[tournamentId]
            ?.let { return success(it) }
        return fetchTopTransfers(tournamentId, transferWindows)
    }

    private suspend fun fetchTopTransfers(
        tournamentId: String,
        transferWindows: List<TransferWindow>,
    ): OperationResult<List<Transfer>> {
        // Only the first window is used; an empty list falls back to transfersUtil's default type.
        // A window names no season, so the current season is asked for.
        val latestWindow = transferWindows.firstOrNull()
        val season = transfersUtil.currentSeasonId()
        val windowType = latestWindow?.type ?: transfersUtil.defaultWindowType()
        // Only a successful result reaches onSuccess, so failures are returned without touching
        // the cache and the next call for that tournament fetches again.
        return getTournamentTransfersInteractor
            .execute(
                TransfersRequest(
                    tournamentId = tournamentId,
                    pageSize = 10,
                    page = 1,
                    sortBy = TransfersSortType.DESC_PRICE,
                    season = season,
                    windowType = windowType,
                    transferDirection = TransfersDirection.ALL,
                    positions = emptyList(),
                ),
            ).map { data -> data.items }
            .onSuccess { transfers -> transfersCache[tournamentId] = transfers }
    }

    companion object
}
