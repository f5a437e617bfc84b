package com.valvorix.features.feature_vote_core.di

import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What vote core takes from the core network component.
 */
interface VoteCoreDependencies : ModuleInjector {
    fun voteNetworkSource(): VoteNetworkSource
}
