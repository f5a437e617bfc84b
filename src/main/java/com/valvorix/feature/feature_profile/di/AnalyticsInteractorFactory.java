/*
 * Builds an AnalyticsEventInteractor for the profile feature's Dagger graph by handing an
 * AnalyticsTracker from a provider to ProfileDiModule.provideAnalyticsEventInteractor. The tracker
 * is fetched only when get() runs, not when the factory is created. If the module returns null,
 * checkNotNullFromProvides fails with a NullPointerException.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsInteractorFactory implements Factory<AnalyticsEventInteractor> {
    private final ProfileDiModule module;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public AnalyticsInteractorFactory(ProfileDiModule module,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsInteractorFactory create(ProfileDiModule module,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new AnalyticsInteractorFactory(module, analyticsProvider);
    }

    /**
     * Static entry point that lets the Dagger component call the module method without a factory
     * instance; the result is not cached.
     */
    public static AnalyticsEventInteractor provideAnalyticsInteractor(ProfileDiModule module,
            AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsEventInteractor(analytics));
    }

    @Override
    public AnalyticsEventInteractor get() {
        return provideAnalyticsInteractor(module, analyticsProvider.get());
    }
}
