/*
 * Dagger factory that builds an AnalyticsInteractor on demand. Each get() resolves the tracker
 * from its raw provider, casts it to AnalyticsTracker and passes it to
 * AuthModule.provideAnalyticsInteractor. checkNotNullFromProvides turns a null result into a
 * NullPointerException instead of injecting it.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsInteractorModule implements Factory {
    private final AuthModule module;
    private final Provider analyticsProvider;

    public AnalyticsInteractorModule(AuthModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AnalyticsInteractor get() {
        // The provider is raw, so a wrongly wired provider surfaces here as a ClassCastException.
        return provideAnalyticsInteractor(module, (AnalyticsTracker) analyticsProvider.get());
    }

    public static AnalyticsInteractorModule create(AuthModule module, Provider analyticsProvider) {
        return new AnalyticsInteractorModule(module, analyticsProvider);
    }

    public static AnalyticsInteractor provideAnalyticsInteractor(AuthModule instance,
            AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analytics));
    }
}
