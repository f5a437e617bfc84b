package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the transfers module takes from the core network and utils components.
 */
interface TransfersModuleApi : ModuleInjector {
    val transfersNetworkSource: TransfersNetworkSource

    val resultHandler: ResultCatcher
}
