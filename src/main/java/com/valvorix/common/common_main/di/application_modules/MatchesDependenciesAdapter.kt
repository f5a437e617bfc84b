/*
 * Implements MatchesModuleApi by mapping each of its seven members onto one of four held
 * components: settings, network, database and common utilities. Network sources come from function
 * calls, while the two local sources and the result handler are component properties.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.di.CoreDatabaseApi
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the MatchesModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class MatchesDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val databaseCoreApi: CoreDatabaseApi,
) : MatchesModuleApi {
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()

    /**
     * Regular and tag-tab match lists use separate network sources, both produced by
     * networkCoreApi calls.
     */
    override val matchesNetworkSource: MatchesNetworkSource
        get() = networkCoreApi.matchesNetworkSource()

    override val tagTabMatchesNetworkSource: TagTabMatchesNetworkSource
        get() = networkCoreApi.tagTabMatchesNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler

    /**
     * Favourite and device-calendar matches come from the databaseCoreApi properties matchStore
     * and calendarStore, the only members here that reach the database component.
     */
    override val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource
        get() = databaseCoreApi.matchStore

    override val deviceCalendarMatchesLocalDataSource: DeviceCalendarMatchesLocalDataSource
        get() = databaseCoreApi.calendarStore

    override val matchPollNetworkSource: MatchPollNetworkSource
        get() = networkCoreApi.matchPollNetworkSource()
}
