/*
 * Hands the page module a result handler, the main settings store and the page network source.
 * Each read is forwarded to the common utilities, core settings or core network API respectively.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.page.di.PageModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_network.di.CoreNetworkApi

class PageDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val coreNetworkApi: CoreNetworkApi,
) : PageModuleApi {
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    /**
     * This is a function call on the core settings component, repeated on every read of this
     * property.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = coreSettingsApi.mainSettingsDataSource()
    override val pageNetworkSource: PageNetworkSource
        get() = coreNetworkApi.pageNetworkSource
}
