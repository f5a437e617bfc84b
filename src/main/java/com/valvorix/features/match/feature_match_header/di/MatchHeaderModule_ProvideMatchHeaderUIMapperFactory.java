/*
 * Produces a MatchHeaderUIMapper from a ResourceManager, a DateFormatter and a MatchPollUIMapper
 * by calling the module's provideMatchHeaderUIMapper. Each get resolves the three providers in
 * that order and calls the module again, with no caching. A null result throws
 * NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatchHeaderModule_ProvideMatchHeaderUIMapperFactory implements Factory {
  private final MatchHeaderModule module;

  private final Provider resourceManagerProvider;

  private final Provider dateFormatterProvider;

  /**
   * In DaggerMatchHeaderComponent this comes from the module's poll-mapper factory. So one get
   * here calls into the module twice: first for the poll mapper, then for the header mapper.
   */
  private final Provider matchPollUIMapperProvider;

  public MatchHeaderModule_ProvideMatchHeaderUIMapperFactory(MatchHeaderModule module,
      Provider resourceManagerProvider, Provider dateFormatterProvider,
      Provider matchPollUIMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.matchPollUIMapperProvider = matchPollUIMapperProvider;
  }

  public static MatchHeaderModule_ProvideMatchHeaderUIMapperFactory create(MatchHeaderModule module,
      Provider resourceManagerProvider, Provider dateFormatterProvider,
      Provider matchPollUIMapperProvider) {
    return new MatchHeaderModule_ProvideMatchHeaderUIMapperFactory(module, resourceManagerProvider, dateFormatterProvider, matchPollUIMapperProvider);
  }

  public static MatchHeaderUIMapper provideMatchHeaderUIMapper(MatchHeaderModule instance,
      ResourceManager resourceManager, DateFormatter dateFormatter,
      MatchPollUIMapper matchPollUIMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderUIMapper(resourceManager, dateFormatter, matchPollUIMapper));
  }

  @Override
  public MatchHeaderUIMapper get() {
    // Raw providers make these casts run-time checks; a provider of the wrong type throws
    // ClassCastException before the module is reached.
    return provideMatchHeaderUIMapper(module, (ResourceManager) resourceManagerProvider.get(), (DateFormatter) dateFormatterProvider.get(), (MatchPollUIMapper) matchPollUIMapperProvider.get());
  }
}
