/*
 * Lists the four outside objects the countries graph reads. DaggerCountriesComponent calls each
 * getter whenever it assembles an interactor, so values are read at call time, not at build time.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the countries module takes from the core network, settings and utils components.
 */
interface CountriesModuleApi : ModuleInjector {
    val countryNetworkSource: CountryNetworkSource

    val mainSettingsDataSource: MainSettingsDataSource

    val appTypeHolder: AppTypeHolder

    val resultHandler: ResultCatcher
}
