/*
 * Implements TeamsModuleApi with five read-only properties: the season, tag statistics and teams
 * network sources from CoreNetworkApi, the main settings data source from the core settings
 * component, and the result handler from CommonUtilsApi. Each getter returns the component's value
 * unchanged, so any sharing or scoping the components apply carries through to the teams module.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.teams.di.TeamsModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the TeamsModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class TeamsDependenciesAdapter(
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val commonUtilsApi: CommonUtilsApi,
) : TeamsModuleApi {
    override val seasonNetworkSource: SeasonNetworkSource
        get() = networkCoreApi.seasonNetworkSource()

    override val tagStatisticsNetworkSource: TagStatisticsNetworkSource
        get() = networkCoreApi.tagStatisticsNetworkSource()

    override val teamsNetworkSource: TeamsNetworkSource
        get() = networkCoreApi.teamsNetworkSource()

    /**
     * Same core settings factory that the table and tournaments adapters read.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
