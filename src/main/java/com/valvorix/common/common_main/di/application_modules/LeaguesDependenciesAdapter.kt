package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.leagues.di.LeaguesModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.SeasonNetworkSource

/**
 * Gives the LeaguesModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class LeaguesDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
) : LeaguesModuleApi {
    override val seasonNetworkSource: SeasonNetworkSource
        get() = networkCoreApi.seasonNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
