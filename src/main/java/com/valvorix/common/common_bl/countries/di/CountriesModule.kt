/*
 * Tells Dagger how to build the countries objects: CountriesRepositoryImpl from the result catcher
 * and the country network source, then two interactors over that repository. The plain interactor
 * also gets the main settings source and the app type holder; the flow interactor needs only the
 * repository.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.data.CountriesRepositoryImpl
import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractorImpl
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractorImpl
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class CountriesModule {

    @Provides
    fun provideCountriesRepository(
        resultHandler: ResultCatcher,
        countryNetworkSource: CountryNetworkSource
    ): CountriesRepository {
        return CountriesRepositoryImpl(
            resultHandler = resultHandler,
            countryNetworkSource = countryNetworkSource
        )
    }

    /**
     * Arguments are passed by name, so their order here can differ from the parameter list without
     * effect.
     */
    @Provides
    fun provideGetCountriesInteractor(
        settingsLocalSource: MainSettingsDataSource,
        repository: CountriesRepository,
        appTypeHolder: AppTypeHolder
    ) : GetCountriesInteractor {
        return GetCountriesInteractorImpl(
            repository = repository,
            settingsLocalSource = settingsLocalSource,
            appTypeHolder = appTypeHolder
        )
    }

    /**
     * With no scope annotation, Dagger builds a new interactor each time one is requested.
     */
    @Provides
    fun provideGetCountriesFlowInteractor(
        countriesRepository: CountriesRepository
    ): GetCountriesFlowInteractor {
        return GetCountriesFlowInteractorImpl(countriesRepository = countriesRepository)
    }
}
