/*
 * Implements CountriesModuleApi by mapping its four properties onto the network, settings and
 * common-utils components passed to the constructor. It has no state or required call order of its
 * own.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesModuleApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives the CountriesModuleApi what it reads from the core components. Nothing is cached: each read asks
 * the component again.
 */
class CountriesDependenciesAdapter(
    private val networkCoreApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
) : CountriesModuleApi {
    /**
     * Fetched through a function of the network component, unlike the two common-utils values
     * below, which are plain property reads.
     */
    override val countryNetworkSource: CountryNetworkSource
        get() = networkCoreApi.countryNetworkSource()

    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()

    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder

    /**
     * Read from the same common-utils property that the other adapters here use for their result
     * handler.
     */
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
}
