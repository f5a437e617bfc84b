package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the admin module takes from the core network and utils components.
 */
interface AdminModuleApi : ModuleInjector {
    val adminNetworkSource: AdminNetworkSource

    val resultHandler: ResultCatcher
}
