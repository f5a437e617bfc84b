package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the page module takes from the core network, settings and utils components.
 */
interface PageModuleApi : ModuleInjector {
    val pageNetworkSource: PageNetworkSource

    val mainSettingsDataSource: MainSettingsDataSource

    val resultHandler: ResultCatcher
}
