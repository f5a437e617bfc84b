/*
 * Lists the five sources the teams component reads to build TeamsRepository, and extends
 * ModuleInjector so it can be passed in as the component's dependencies.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the teams module takes from the core network, settings and utils components.
 */
interface TeamsModuleApi : ModuleInjector {
    val seasonNetworkSource: SeasonNetworkSource

    val tagStatisticsNetworkSource: TagStatisticsNetworkSource

    val teamsNetworkSource: TeamsNetworkSource

    val mainSettingsDataSource: MainSettingsDataSource

    /**
     * These getters are read again on every interactor request, so a null here fails at that point
     * and not at build().
     */
    val resultHandler: ResultCatcher
}
