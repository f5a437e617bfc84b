/*
 * Implements ChatsModuleApi with three getters: the chats network source from CoreNetworkApi, and
 * the result handler and app type holder from CommonUtilsApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.chats.di.ChatsModuleApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.ChatsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the ChatsModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class ChatsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : ChatsModuleApi {
    /**
     * chatsNetworkSource() is called on each read, so sharing is decided by CoreNetworkApi.
     */
    override val chatsNetworkSource: ChatsNetworkSource
        get() = networkCoreApi.chatsNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler

    /**
     * A property read on CommonUtilsApi, like resultHandler above.
     */
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
}
