/*
 * Dagger bindings for Firebase start-up: a FirebaseOptionsProvider built from AppTypeHolder goes
 * into both the init use case and the service. No binding here has a scope annotation, so each
 * request builds a new object.
 */
package com.valvorix.firebase.di

import android.content.Context
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.firebase.domain.FirebaseInitUseCase
import com.valvorix.firebase.domain.FirebaseOptionsProvider
import com.valvorix.firebase.domain.FirebaseService
import com.valvorix.firebase.domain.impl.FirebaseInitUseCaseImpl
import com.valvorix.firebase.domain.impl.FirebaseServiceImpl
import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {

    @Provides
    fun provideOptionsProvider(appTypeHolder: AppTypeHolder): FirebaseOptionsProvider =
        FirebaseOptionsProvider(appTypeHolder)

    /**
     * The use case wraps in Success whatever isTestAppSupported returns, that is,
     * AppTypeHolder.isTestBuild().
     */
    @Provides
    fun provideTestAppCheckUseCase(optionsProvider: FirebaseOptionsProvider): FirebaseInitUseCase =
        FirebaseInitUseCaseImpl(optionsProvider)

    @Provides
    fun provideFirebaseServices(
        appInitialData: AppInitialData,
        context: Context,
        optionsProvider: FirebaseOptionsProvider,
        appTypeHolder: AppTypeHolder,
    ): FirebaseService = FirebaseServiceImpl(context, optionsProvider, appTypeHolder)
}
