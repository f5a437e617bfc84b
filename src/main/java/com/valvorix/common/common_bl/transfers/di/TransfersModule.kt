/*
 * Maps each transfers interface to the implementation class it constructs. The four direct
 * providers take the network source and the result handler and pass both to a constructor. The
 * top-transfers provider layers GetLatestTopTransfersByTournamentInteractorImpl over an interactor
 * that is already built. The class has no fields, so one instance can back any number of
 * components without carrying state between them.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_bl.transfers.data.GetLatestTopTransfersByTournamentInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetTeamTransferWindowsInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetTeamTransfersInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetTournamentTransferWindowsInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetTournamentTransfersInteractorImpl
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_network.source.TransfersNetworkSource

/**
 * Builds the transfers interactors over the transfers network source; each call makes a new
 * instance.
 */
class TransfersModule {

    /**
     * Returns the interface type, so the component and provideTopTransfersByTournamentInteractor
     * depend only on GetTournamentTransfersInteractor.
     */
    fun provideTournamentTransfersInteractor(
        transfersNetworkSource: TransfersNetworkSource,
        resultHandler: ResultCatcher,
    ): GetTournamentTransfersInteractor = GetTournamentTransfersInteractorImpl(transfersNetworkSource, resultHandler)

    fun provideTeamTransfersInteractor(
        transfersNetworkSource: TransfersNetworkSource,
        resultHandler: ResultCatcher,
    ): GetTeamTransfersInteractor = GetTeamTransfersInteractorImpl(transfersNetworkSource, resultHandler)

    /**
     * The window providers differ from the page providers only in the class they construct; both
     * parameters are forwarded unchanged.
     */
    fun provideTournamentTransferWindowsInteractor(
        transfersNetworkSource: TransfersNetworkSource,
        resultHandler: ResultCatcher,
    ): GetTournamentTransferWindowsInteractor = GetTournamentTransferWindowsInteractorImpl(transfersNetworkSource, resultHandler)

    fun provideTeamTransferWindowsInteractor(
        transfersNetworkSource: TransfersNetworkSource,
        resultHandler: ResultCatcher,
    ): GetTeamTransferWindowsInteractor = GetTeamTransferWindowsInteractorImpl(transfersNetworkSource, resultHandler)

    /**
     * Takes the inner interactor as a parameter instead of building one, so the caller decides
     * which instance is wrapped; DaggerTransfersComponent passes a freshly made one. A new
     * TransfersUtil is constructed on every call and passed by named argument together with that
     * interactor.
     */
    fun provideTopTransfersByTournamentInteractor(
        getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    ): TopTransfersByTournamentInteractor = GetLatestTopTransfersByTournamentInteractorImpl(
        getTournamentTransfersInteractor = getTournamentTransfersInteractor,
        transfersUtil = TransfersUtil(),
    )
}
