package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the news module takes from the core network, settings and utils components.
 */
interface NewsComponent : ModuleInjector {
    val newsFeedNetworkSource: NewsFeedNetworkSource

    val mainSettingsDataSource: MainSettingsDataSource

    val resultHandler: ResultCatcher
}
