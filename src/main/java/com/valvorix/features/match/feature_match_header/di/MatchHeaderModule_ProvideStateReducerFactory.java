/*
 * Dagger factory for the module's state reducer binding. get() pulls the UI mapper from its
 * provider and passes it to MatchHeaderModule.provideMatchHeaderStateHolder. The static method
 * lets other generated code call the module directly with a mapper it already holds.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper;
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get asks the module for a new state reducer over the mapper the provider yields.
 */
public final class MatchHeaderModule_ProvideStateReducerFactory implements Factory {
  private final MatchHeaderModule module;

  private final Provider matchHeaderUIMapperProvider;

  public MatchHeaderModule_ProvideStateReducerFactory(MatchHeaderModule module,
      Provider matchHeaderUIMapperProvider) {
    this.module = module;
    this.matchHeaderUIMapperProvider = matchHeaderUIMapperProvider;
  }

  public static MatchHeaderModule_ProvideStateReducerFactory create(MatchHeaderModule module,
      Provider matchHeaderUIMapperProvider) {
    return new MatchHeaderModule_ProvideStateReducerFactory(module, matchHeaderUIMapperProvider);
  }

  public static MatchHeaderStateReducer provideMatchHeaderStateHolder(MatchHeaderModule instance,
      MatchHeaderUIMapper matchHeaderUIMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null reducer never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderStateHolder(matchHeaderUIMapper));
  }

  @Override
  public MatchHeaderStateReducer get() {
    // The raw Provider is cast to MatchHeaderUIMapper, so a provider of another type fails here
    // with ClassCastException.
    return provideMatchHeaderStateHolder(module, (MatchHeaderUIMapper) matchHeaderUIMapperProvider.get());
  }
}
