/*
 * Creates an AppInitialInteractor from an Android Context and a CommonUtilsApi via
 * AppInitialDataModule.createInteractor, resolving both providers on every get(). Its output has
 * the type that AppInitializerFactory casts its interactorProvider value to.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_main.domain.interactor.AppInitialInteractor;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class InteractorFactory implements Factory {
    private final AppInitialDataModule module;

    private final Provider contextProvider;

    private final Provider utilsProvider;

    public InteractorFactory(AppInitialDataModule appInitialDataModule, Provider contextProvider, Provider utilsProvider) {
        this.module = appInitialDataModule;
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    public static InteractorFactory create(AppInitialDataModule appInitialDataModule, Provider contextProvider, Provider utilsProvider) {
        return new InteractorFactory(appInitialDataModule, contextProvider, utilsProvider);
    }

    /**
     * A null from createInteractor becomes a NullPointerException here instead of reaching the
     * caller.
     */
    public static AppInitialInteractor provideInteractor(AppInitialDataModule appInitialDataModule, Context context, CommonUtilsApi utilsApi) {
        return (AppInitialInteractor) Preconditions.checkNotNullFromProvides(appInitialDataModule.createInteractor(context, utilsApi));
    }

    @Override
    public AppInitialInteractor get() {
        // The Context is resolved before utils. Either cast throws ClassCastException if its
        // provider is wired to another type.
        return provideInteractor(this.module, (Context) this.contextProvider.get(), (CommonUtilsApi) this.utilsProvider.get());
    }
}
