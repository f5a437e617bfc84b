/*
 * Dagger factory that produces a FirebaseOptionsProvider from the module's provideOptionsProvider.
 * It reads the AppTypeHolder from its provider and calls the module again on every get(), so this
 * factory caches nothing itself.
 */
package com.valvorix.firebase.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.firebase.domain.FirebaseOptionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppInfoFactory implements Factory {
    private final FirebaseModule module;

    private final Provider appTypeHolderProvider;

    public AppInfoFactory(FirebaseModule firebaseModule, Provider taskExecutorProvider) {
        module = firebaseModule;
        appTypeHolderProvider = taskExecutorProvider;
    }

    public static AppInfoFactory create(FirebaseModule firebaseModule, Provider taskExecutorProvider) {
        return new AppInfoFactory(firebaseModule, taskExecutorProvider);
    }

    public static FirebaseOptionsProvider provideAppInfo(FirebaseModule firebaseModule, AppTypeHolder appTypeHolder) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null
        // instead of passing the null on.
        return (FirebaseOptionsProvider) Preconditions.checkNotNullFromProvides(firebaseModule.provideOptionsProvider(appTypeHolder));
    }

    @Override
    public FirebaseOptionsProvider get() {
        return provideAppInfo(module, (AppTypeHolder) appTypeHolderProvider.get());
    }
}
