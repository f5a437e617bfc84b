/*
 * Dagger module that binds AppInitialInteractorImpl, built from the context and the dispatcher
 * provider of CommonUtilsApi, and provides AppInitialData by asking that interactor to load it.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.AppInitialInteractor
import com.valvorix.common.common_main.domain.interactor.AppInitialInteractorImpl
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import dagger.Module
import dagger.Provides

/**
 * Builds the values the app starts with from the stored settings and the app's locale.
 */
@Module
class AppInitialDataModule {

    /**
     * Unscoped, so each request builds a new interactor.
     */
    @Provides
    fun createInteractor(context: Context, utilsApi: CommonUtilsApi): AppInitialInteractor =
        AppInitialInteractorImpl(context = context, dispatcherProvider = utilsApi.getDispatcherProvider())

    /**
     * Also unscoped, so each injection of AppInitialData calls loadInitialData again with the
     * locale current at that moment.
     */
    @Provides
    fun provideAppInitialData(
        languageManager: LocaleManager,
        settingsApi: CoreSettingsExposedComponent,
        interactor: AppInitialInteractor,
    ): AppInitialData = interactor.loadInitialData(languageManager.getLocale(), settingsApi)
}
