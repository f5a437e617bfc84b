package com.valvorix.common.common_bl.table.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the table module takes from the core network, settings and utils components.
 */
interface TableModuleApi : ModuleInjector {
    val tableNetworkSource: TableNetworkSource

    val mainSettingsDataSource: MainSettingsDataSource

    val resultHandler: ResultCatcher

    val resourceManager: ResourceManager
}
