package com.valvorix.common.common_bl.best_posts.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.BestPostsNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the best posts module takes from the core network and utils components.
 */
interface BestPostsModuleApi : ModuleInjector {
    val bestPostsNetworkSource: BestPostsNetworkSource

    val resultHandler: ResultCatcher
}
