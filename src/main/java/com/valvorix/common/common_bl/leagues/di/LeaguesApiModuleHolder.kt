package com.valvorix.common.common_bl.leagues.di

/**
 * Base of the leagues component built by [DaggerLeaguesComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class LeaguesApiModuleHolder : LeaguesBlApi {
    companion object {
        fun create(dependencies: LeaguesModuleApi): LeaguesBlApi =
            DaggerLeaguesComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
