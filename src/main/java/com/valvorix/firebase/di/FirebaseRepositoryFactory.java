/*
 * Dagger factory for FirebaseService. Its get() pulls one value from each of four providers, casts
 * them and passes them with the module to provideFirebaseServices, rejecting a null result. The
 * providers are raw types, so a provider yielding the wrong type surfaces only as a
 * ClassCastException at get().
 */
package com.valvorix.firebase.di;

import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.firebase.domain.FirebaseOptionsProvider;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseRepositoryFactory implements Factory {
    private final FirebaseModule module;

    private final Provider appInitializeProvider;

    private final Provider contextProvider;

    private final Provider appInfoProvider;

    private final Provider appTypeHolderProvider;

    /**
     * Arguments map by position: routingProvider supplies the AppInitialData, lifecycleProvider
     * the Context, dispatchersProvider2 the FirebaseOptionsProvider and taskExecutorProvider the
     * AppTypeHolder. This is the order in which FirebaseComponentImpl.initialize passes them.
     */
    public FirebaseRepositoryFactory(FirebaseModule firebaseModule, Provider routingProvider, Provider lifecycleProvider, Provider dispatchersProvider2, Provider taskExecutorProvider) {
        module = firebaseModule;
        appInitializeProvider = routingProvider;
        contextProvider = lifecycleProvider;
        appInfoProvider = dispatchersProvider2;
        appTypeHolderProvider = taskExecutorProvider;
    }

    public static FirebaseRepositoryFactory create(FirebaseModule firebaseModule, Provider routingProvider, Provider lifecycleProvider, Provider dispatchersProvider2, Provider taskExecutorProvider) {
        return new FirebaseRepositoryFactory(firebaseModule, routingProvider, lifecycleProvider, dispatchersProvider2, taskExecutorProvider);
    }

    public static FirebaseService provideFirebaseRepository(FirebaseModule firebaseModule, AppInitialData coreConfigDataSource, Context context, FirebaseOptionsProvider firebaseOptionsProvider, AppTypeHolder appTypeHolder) {
        return (FirebaseService) Preconditions.checkNotNullFromProvides(firebaseModule.provideFirebaseServices(coreConfigDataSource, context, firebaseOptionsProvider, appTypeHolder));
    }

    @Override
    public FirebaseService get() {
        // Each call asks every provider anew. FirebaseComponentImpl wraps this factory in
        // DoubleCheck, so there it runs only once.
        return provideFirebaseRepository(module, (AppInitialData) appInitializeProvider.get(), (Context) contextProvider.get(), (FirebaseOptionsProvider) appInfoProvider.get(), (AppTypeHolder) appTypeHolderProvider.get());
    }
}
