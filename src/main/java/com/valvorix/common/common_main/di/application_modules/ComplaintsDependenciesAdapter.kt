package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the ComplaintsCoreModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class ComplaintsDependenciesAdapter(
    private val coreNetworkCoreApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : ComplaintsCoreModuleApi {
    override val complaintsNetworkSource: ComplaintsNetworkSource
        get() = coreNetworkCoreApi.complaintsNetworkSource()
}
