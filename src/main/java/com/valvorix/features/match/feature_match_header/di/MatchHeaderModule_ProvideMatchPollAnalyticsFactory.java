/*
 * Produces a MatchHeaderAnalyticsTracker by passing the resolved AnalyticsTracker to the module's
 * provideMatchPollAnalytics. Each get resolves the tracker and calls the module again, and a null
 * result throws NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The result is typed MatchHeaderAnalyticsTracker. DaggerMatchHeaderComponent stores this factory
 * as provideMatchHeaderAnalyticsTrackerProvider and passes it to the view-model factory.
 */
public final class MatchHeaderModule_ProvideMatchPollAnalyticsFactory implements Factory {
  private final MatchHeaderModule module;

  private final Provider analyticsTrackerProvider;

  public MatchHeaderModule_ProvideMatchPollAnalyticsFactory(MatchHeaderModule module,
      Provider analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MatchHeaderModule_ProvideMatchPollAnalyticsFactory create(MatchHeaderModule module,
      Provider analyticsTrackerProvider) {
    return new MatchHeaderModule_ProvideMatchPollAnalyticsFactory(module, analyticsTrackerProvider);
  }

  public static MatchHeaderAnalyticsTracker provideMatchPollAnalytics(MatchHeaderModule instance,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchPollAnalytics(analyticsTracker));
  }

  @Override
  public MatchHeaderAnalyticsTracker get() {
    // The cast is checked at run time only; another type throws ClassCastException.
    return provideMatchPollAnalytics(module, (AnalyticsTracker) analyticsTrackerProvider.get());
  }
}
