package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the DiscussionsModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class DiscussionsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : DiscussionsModuleApi {
    override val discussionsNetworkSource: DiscussionsNetworkSource
        get() = networkCoreApi.discussionsNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
