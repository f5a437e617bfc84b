package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.best_posts.di.BestPostsModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.BestPostsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the BestPostsModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class BestPostsDependenciesAdapter(
    private val networkCoreApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : BestPostsModuleApi {
    override val bestPostsNetworkSource: BestPostsNetworkSource
        get() = networkCoreApi.bestPostsNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
