/*
 * Gives the poll module its match data source, result handler, and the main and user settings
 * stores. Each getter forwards to the core network, common utilities or core settings API when
 * called.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchDataSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.poll.di.PollDependencies

class PollDependenciesAdapter(
    private val coreNetworkApi: CoreNetworkApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val commonUtilsApi: CommonUtilsApi,
) : PollDependencies {
    override fun getNetworkSource(): MatchDataSource = coreNetworkApi.matchDataSource

    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler

    /**
     * Both settings getters call functions on the core settings component on every invocation, so
     * no instance is held here.
     */
    override fun getMainSettings(): MainSettingsDataSource = coreSettingsApi.mainSettingsDataSource()

    override fun getUserSettings(): UserSettingsDataSource = coreSettingsApi.userSettingsDataSource()
}
