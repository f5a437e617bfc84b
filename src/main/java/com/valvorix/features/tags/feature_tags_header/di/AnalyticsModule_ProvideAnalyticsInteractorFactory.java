/*
 * Dagger factory that yields the tags header analytics interactor from FeatureTagsHeaderModule and
 * an AnalyticsTracker provider. It keeps the module and the provider, and the static
 * provideAnalyticsInteractor does the actual work, so callers already holding a tracker can skip
 * the provider.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() asks the analytics provider again and builds a new analytics interactor through the module.
 */
public final class AnalyticsModule_ProvideAnalyticsInteractorFactory implements Factory<TagsHeaderAnalyticsInteractor> {
  private final FeatureTagsHeaderModule module;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvideAnalyticsInteractorFactory(FeatureTagsHeaderModule module, Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TagsHeaderAnalyticsInteractor get() {
    return provideAnalyticsInteractor(module, analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor; no instance is cached.
   */
  public static AnalyticsModule_ProvideAnalyticsInteractorFactory create(FeatureTagsHeaderModule module, Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsInteractorFactory(module, analyticsProvider);
  }

  public static TagsHeaderAnalyticsInteractor provideAnalyticsInteractor(FeatureTagsHeaderModule module, AnalyticsTracker analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(analytics));
  }
}
