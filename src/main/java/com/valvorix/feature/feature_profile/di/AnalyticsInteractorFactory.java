package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wraps the module's provideAnalyticsEventInteractor and feeds it an AnalyticsTracker taken from a
 * provider.
 */
public final class AnalyticsInteractorFactory implements Factory<AnalyticsEventInteractor> {
    private final ProfileDiModule component;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public AnalyticsInteractorFactory(ProfileDiModule component,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.component = component;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsInteractorFactory create(ProfileDiModule component,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new AnalyticsInteractorFactory(component, analyticsProvider);
    }

    public static AnalyticsEventInteractor provideAnalyticsInteractor(ProfileDiModule component,
            AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(component.provideAnalyticsEventInteractor(analytics));
    }

    @Override
    public AnalyticsEventInteractor get() {
        // The tracker is fetched at call time, not at construction. The tracker provider therefore
        // decides whether calls share one tracker.
        return provideAnalyticsInteractor(component, analyticsProvider.get());
    }
}
