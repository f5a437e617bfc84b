/*
 * Lists the five transfer interactors a transfers component exposes. TransfersApiModuleHolder
 * declares this interface, and DaggerTransfersComponent supplies a new interactor on each accessor
 * call.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor

/**
 * Transfer interactors of the transfers business module.
 */
interface TransfersApi {
    fun tournamentTransfersInteractor(): GetTournamentTransfersInteractor

    /**
     * Unlike tournamentTransfersInteractor, the returned interactor expects a
     * TeamTransfersRequest.
     */
    fun teamTransfersInteractor(): GetTeamTransfersInteractor

    fun tournamentTransferWindowsInteractor(): GetTournamentTransferWindowsInteractor

    fun teamTransferWindowsInteractor(): GetTeamTransferWindowsInteractor

    /**
     * The returned interactor wraps a GetTournamentTransfersInteractor together with a
     * TransfersUtil.
     */
    fun topTransfersByTournamentInteractor(): TopTransfersByTournamentInteractor
}
