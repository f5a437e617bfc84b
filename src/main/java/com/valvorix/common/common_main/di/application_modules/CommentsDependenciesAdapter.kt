package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the CommentsDependencies what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class CommentsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
) : CommentsDependencies {
    override val commentsNetworkSource: CommentsNetworkSource
        get() = networkCoreApi.commentsNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
