package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the main feed module takes from the core network, settings and utils components.
 */
interface MainFeedModuleApi : ModuleInjector {
    val mainFeedNetworkSource: MainFeedNetworkSource

    val mainSettingsDataSource: MainSettingsDataSource

    val resultHandler: ResultCatcher
}
