/*
 * Provides the news module with a result handler, the main settings store and the news feed
 * network source. Each is fetched through a getter from the common utilities, core settings or
 * core network API on every read.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

class NewsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
) : NewsComponent {
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    /**
     * mainSettingsDataSource() is a function call, repeated for each read.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = coreSettingsApi.mainSettingsDataSource()
    override val newsFeedNetworkSource: NewsFeedNetworkSource
        get() = coreNetworkApi.newsFeedNetworkSource
}
