/*
 * Implements TableModuleApi with four read-only properties whose custom getters forward to the
 * three components given to the constructor: the table network source from CoreNetworkApi, the
 * main settings data source from the core settings component, and the result handler and resource
 * manager from CommonUtilsApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.table.di.TableModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the TableModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class TableDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : TableModuleApi {
    override val tableNetworkSource: TableNetworkSource
        get() = networkCoreApi.tableNetworkSource()

    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()

    /**
     * CommonUtilsApi's resultHandler property, typed here as ResultCatcher; it is the same read
     * the tournaments, teams and user adapters make.
     */
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler

    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
}
