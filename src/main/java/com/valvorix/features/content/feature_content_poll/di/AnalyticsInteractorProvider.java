/*
 * Supplies the poll screen's PollAnalyticsTracker to Dagger. get() pulls an AnalyticsTracker from
 * the held provider and hands it, with the module, to the static provideAnalyticsInteractor, which
 * delegates to PollContentModule.providePollAnalyticsTracker.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_poll.domain.interactor.analytics.PollAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsInteractorProvider implements Factory {
    private final PollContentModule module;
    private final Provider analyticsProvider;

    public AnalyticsInteractorProvider(PollContentModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsInteractorProvider create(PollContentModule module, Provider analyticsProvider) {
        return new AnalyticsInteractorProvider(module, analyticsProvider);
    }

    public static PollAnalyticsTracker provideAnalyticsInteractor(PollContentModule module, AnalyticsTracker tracker) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null tracker fails here at injection rather than later at a tracking call.
        return (PollAnalyticsTracker) Preconditions.checkNotNullFromProvides(module.providePollAnalyticsTracker(tracker));
    }

    @Override
    public PollAnalyticsTracker get() {
        return provideAnalyticsInteractor(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
