/*
 * Satisfies the admin module's dependency contract by forwarding to two already-built components:
 * network access comes from the core network API and result handling from the common utilities
 * API. Both getters are computed, so each read goes back to those components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.AdminNetworkSource

class AdminDependenciesAdapter(
    private val coreNetworkApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi
) : AdminModuleApi {
    override val adminNetworkSource: AdminNetworkSource
        get() = coreNetworkApi.adminNetworkSource
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
