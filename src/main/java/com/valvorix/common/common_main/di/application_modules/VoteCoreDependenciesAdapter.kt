package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies

/**
 * Gives the VoteCoreDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class VoteCoreDependenciesAdapter(
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val coreNetworkCoreApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi,
) : VoteCoreDependencies {
    override fun voteNetworkSource(): VoteNetworkSource = coreNetworkCoreApi.voteNetworkSource()
}
