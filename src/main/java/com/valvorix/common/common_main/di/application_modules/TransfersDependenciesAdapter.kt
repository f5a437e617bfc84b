package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.transfers.di.TransfersModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the TransfersModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class TransfersDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : TransfersModuleApi {
    override val transfersNetworkSource: TransfersNetworkSource
        get() = networkCoreApi.transfersNetworkSource()

    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
