package com.valvorix.common.common_bl.leagues.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the leagues module takes from the core network and utils components.
 */
interface LeaguesModuleApi : ModuleInjector {
    val seasonNetworkSource: SeasonNetworkSource

    val resultHandler: ResultCatcher
}
