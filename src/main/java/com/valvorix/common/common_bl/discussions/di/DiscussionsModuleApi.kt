package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the discussions module takes from the core network and utils components.
 */
interface DiscussionsModuleApi : ModuleInjector {
    val discussionsNetworkSource: DiscussionsNetworkSource

    val resultHandler: ResultCatcher
}
