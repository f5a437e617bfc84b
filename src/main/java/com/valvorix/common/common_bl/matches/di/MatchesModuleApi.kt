/*
 * Declares the core services the matches component needs, as a ModuleInjector.
 * MatchesApiModuleHolder.create hands an implementation to the component builder. The seven
 * members are exactly the seven inputs of provideMatchesRepository.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the matches module takes from the core network, database, settings and utils components.
 */
interface MatchesModuleApi : ModuleInjector {
    /**
     * Besides the repository, MatchesModule also gives this source to the session-count and banner
     * interactors.
     */
    val mainSettingsDataSource: MainSettingsDataSource

    val matchesNetworkSource: MatchesNetworkSource

    val tagTabMatchesNetworkSource: TagTabMatchesNetworkSource

    val resultHandler: ResultCatcher

    val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource

    val deviceCalendarMatchesLocalDataSource: DeviceCalendarMatchesLocalDataSource

    val matchPollNetworkSource: MatchPollNetworkSource
}
