/*
 * Creates the leagues interactor from the season source and result handler; every call returns a
 * new LeaguesInteractorImpl.
 */
package com.valvorix.common.common_bl.leagues.di

import com.valvorix.common.common_bl.leagues.data.LeaguesInteractorImpl
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource

class LeaguesModule {
    /**
     * Both arguments are passed on untouched.
     */
    fun provideLeaguesInteractor(
        seasonNetworkSource: SeasonNetworkSource,
        resultHandler: ResultCatcher,
    ): LeaguesInteractor = LeaguesInteractorImpl(seasonNetworkSource, resultHandler)
}
