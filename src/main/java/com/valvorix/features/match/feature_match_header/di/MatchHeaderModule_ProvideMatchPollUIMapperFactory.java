/*
 * Produces a MatchPollUIMapper from the module alone, with no providers to resolve. Every get
 * calls provideMatchPollUIMapper again, so nothing is cached here, and a null result throws
 * NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchHeaderModule_ProvideMatchPollUIMapperFactory implements Factory {
  private final MatchHeaderModule module;

  public MatchHeaderModule_ProvideMatchPollUIMapperFactory(MatchHeaderModule module) {
    this.module = module;
  }

  public static MatchHeaderModule_ProvideMatchPollUIMapperFactory create(
      MatchHeaderModule module) {
    return new MatchHeaderModule_ProvideMatchPollUIMapperFactory(module);
  }

  /**
   * Static, so the module can be asked directly without creating this factory.
   */
  public static MatchPollUIMapper provideMatchPollUIMapper(MatchHeaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchPollUIMapper());
  }

  @Override
  public MatchPollUIMapper get() {
    return provideMatchPollUIMapper(module);
  }
}
