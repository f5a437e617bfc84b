/*
 * Serves the main feed module's three dependencies by forwarding each property read to a core
 * component. The feed network source comes from the network component, main settings from the
 * settings component and the result handler from the common utilities. Building the adapter calls
 * nothing on these components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.main_feed.di.MainFeedModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the MainFeedModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class MainFeedDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : MainFeedModuleApi {
    override val mainFeedNetworkSource: MainFeedNetworkSource
        get() = networkCoreApi.mainFeedNetworkSource()

    /**
     * This is looked up through mainSettingsDataSource() on every access, so the settings
     * component must be usable whenever the feed reads it, not only when the adapter is built.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
