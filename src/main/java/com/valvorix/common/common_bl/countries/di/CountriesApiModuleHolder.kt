package com.valvorix.common.common_bl.countries.di

/**
 * Base of the countries component built by [DaggerCountriesComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class CountriesApiModuleHolder : CountriesApi {
    companion object {
        fun create(dependencies: CountriesModuleApi): CountriesApi =
            DaggerCountriesComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
