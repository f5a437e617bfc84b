/*
 * Supplies the posts module with the posts feed network source, a result handler, and the main and
 * user settings stores. It uses getter functions that forward to the core network, common
 * utilities and core settings APIs on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

class PostsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
) : PostsDependencies {
    override fun getPostsService(): PostsFeedNetworkSource = coreNetworkApi.postsFeedNetworkSource
    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler
    /**
     * getSettingsStore and getUserStore both read from coreSettingsApi, the first returning the
     * main settings and the second the user settings.
     */
    override fun getSettingsStore(): MainSettingsDataSource = coreSettingsApi.mainSettingsDataSource()
    override fun getUserStore(): UserSettingsDataSource = coreSettingsApi.userSettingsDataSource()
}
