/*
 * Declares the five inputs of the tournaments graph as read-only properties.
 * TournamentsComponentBuilder reads all five through their getters each time it makes a
 * repository, and throws if any of them returns null.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the tournaments module takes from the core network, settings, database and utils components.
 */
interface TournamentsDependencies : ModuleInjector {
    val tournamentsNetworkSource: TournamentsNetworkSource

    val tagMainFeedNetworkSource: TagMainFeedNetworkSource

    val pinnedTournamentsLocalDataSource: PinnedTournamentsLocalDataSource

    val mainSettingsDataSource: MainSettingsDataSource

    /**
     * Reached from Java as getResultHandler(), and given to provideTournamentsRepository as its
     * last argument.
     */
    val resultHandler: ResultCatcher
}
