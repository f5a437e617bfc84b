package com.valvorix.common.common_bl.leagues.di

import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor

/**
 * Top-leagues interactor of the leagues business module.
 */
interface LeaguesApi {
    fun leaguesInteractor(): LeaguesInteractor
}
