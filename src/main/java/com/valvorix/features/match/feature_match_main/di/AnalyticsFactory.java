/*
 * Provides the match main analytics repository by handing an AnalyticsTracker from its provider to
 * MatchMainModule. get reads the tracker again and calls the module every time, with no caching.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.match.feature_match_main.domain.MatchMainAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsFactory implements Factory {
   private final MatchMainModule module;
   private final Provider analyticsProvider;

   public AnalyticsFactory(MatchMainModule module, Provider analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public MatchMainAnalyticsRepository get() {
      // The provider is untyped, so this cast throws ClassCastException if it yields anything
      // other than an AnalyticsTracker.
      return provideAnalytics(this.module, (AnalyticsTracker)this.analyticsProvider.get());
   }

   public static AnalyticsFactory create(MatchMainModule module, Provider analyticsProvider) {
      return new AnalyticsFactory(module, analyticsProvider);
   }

   public static MatchMainAnalyticsRepository provideAnalytics(MatchMainModule instance, AnalyticsTracker analytics) {
      // checkNotNullFromProvides throws a NullPointerException if the module's method returns
      // null.
      return (MatchMainAnalyticsRepository)Preconditions.checkNotNullFromProvides(instance.provideMatchMainAnalyticsRepository(analytics));
   }
}
