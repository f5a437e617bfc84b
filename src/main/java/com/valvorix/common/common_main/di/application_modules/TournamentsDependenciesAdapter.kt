/*
 * Implements TournamentsDependencies from four components: the tournaments and tag main feed
 * network sources from CoreNetworkApi, pinned tournaments from the database component, main
 * settings from the core settings component and the result handler from CommonUtilsApi. Each
 * getter hands the component's value through unchanged.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.di.CoreDatabaseApi
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the TournamentsDependencies what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class TournamentsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val databaseCoreApi: CoreDatabaseApi,
) : TournamentsDependencies {
    override val tournamentsNetworkSource: TournamentsNetworkSource
        get() = networkCoreApi.tournamentsNetworkSource()

    override val tagMainFeedNetworkSource: TagMainFeedNetworkSource
        get() = networkCoreApi.tagMainFeedNetworkSource()

    /**
     * The database component's tournamentStore property, handed out under the
     * PinnedTournamentsLocalDataSource type; it is the only value this adapter reads from
     * CoreDatabaseApi, and it is a property read rather than a factory call.
     */
    override val pinnedTournamentsLocalDataSource: PinnedTournamentsLocalDataSource
        get() = databaseCoreApi.tournamentStore

    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
