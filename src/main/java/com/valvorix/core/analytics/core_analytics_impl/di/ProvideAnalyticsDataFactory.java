/*
 * Adapts AnalyticsModule.createFirebaseAdapter to the provider interface: get pulls a screen
 * mapper and a FirebaseService from the stored providers on every call and hands them to the
 * module, without caching the result. Both get and external callers go through the static
 * provideAnalyticsData, so a null from the module always fails there.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper;
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideAnalyticsDataFactory implements Factory<FirebaseAnalyticsAdapter> {
    private final AnalyticsModule module;
    private final Provider screenMapperProvider;
    private final Provider firebaseServiceProvider;

    /**
     * Stores the providers only; nothing is resolved until get runs.
     */
    public ProvideAnalyticsDataFactory(AnalyticsModule module, Provider screenMapperProvider, Provider firebaseServiceProvider) {
        this.module = module;
        this.screenMapperProvider = screenMapperProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    /**
     * Provides <see cref="FirebaseAnalyticsAdapter"/>
     */
    @Override
    public FirebaseAnalyticsAdapter get() {
        // The providers are untyped, so a wrongly wired one shows up as ClassCastException here
        // rather than at construction.
        return provideAnalyticsData(this.module, (AnalyticsScreenMapper) this.screenMapperProvider.get(), (FirebaseService) this.firebaseServiceProvider.get());
    }

    /**
     * Creates the factory for <see cref="FirebaseAnalyticsAdapter"/>
     */
    public static ProvideAnalyticsDataFactory create(AnalyticsModule module, Provider screenMapperProvider, Provider firebaseServiceProvider) {
        return new ProvideAnalyticsDataFactory(module, screenMapperProvider, firebaseServiceProvider);
    }

    /**
     * Provides <see cref="FirebaseAnalyticsAdapter"/>
     */
    public static FirebaseAnalyticsAdapter provideAnalyticsData(AnalyticsModule this_instance, AnalyticsScreenMapper screenMapper, FirebaseService firebaseService) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never get a null adapter.
        return (FirebaseAnalyticsAdapter) Preconditions.checkNotNullFromProvides(this_instance.createFirebaseAdapter(screenMapper, firebaseService));
    }
}
