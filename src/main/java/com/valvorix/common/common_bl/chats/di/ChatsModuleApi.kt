package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ChatsNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the chats module takes from the core network and utils components.
 */
interface ChatsModuleApi : ModuleInjector {
    val chatsNetworkSource: ChatsNetworkSource

    val resultHandler: ResultCatcher

    val appTypeHolder: AppTypeHolder
}
