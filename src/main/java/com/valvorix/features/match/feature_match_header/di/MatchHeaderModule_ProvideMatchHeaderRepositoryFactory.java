/*
 * Produces a MatchHeaderRepository from a MatchNetworkSource and a ResultCatcher by calling the
 * module's provideMatchHeaderRepository. Each get resolves both providers anew and calls the
 * module again, so nothing is shared unless the providers or the module share it. A null result
 * throws NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatchHeaderModule_ProvideMatchHeaderRepositoryFactory implements Factory {
  private final MatchHeaderModule module;

  private final Provider matchNetworkSourceProvider;

  private final Provider resultCatcherProvider;

  public MatchHeaderModule_ProvideMatchHeaderRepositoryFactory(MatchHeaderModule module,
      Provider matchNetworkSourceProvider, Provider resultCatcherProvider) {
    this.module = module;
    this.matchNetworkSourceProvider = matchNetworkSourceProvider;
    this.resultCatcherProvider = resultCatcherProvider;
  }

  public static MatchHeaderModule_ProvideMatchHeaderRepositoryFactory create(
      MatchHeaderModule module, Provider matchNetworkSourceProvider,
      Provider resultCatcherProvider) {
    return new MatchHeaderModule_ProvideMatchHeaderRepositoryFactory(module, matchNetworkSourceProvider, resultCatcherProvider);
  }

  /**
   * Static entry point for callers that already hold both values.
   */
  public static MatchHeaderRepository provideMatchHeaderRepository(MatchHeaderModule instance,
      MatchNetworkSource matchNetworkSource, ResultCatcher resultCatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderRepository(matchNetworkSource, resultCatcher));
  }

  @Override
  public MatchHeaderRepository get() {
    // The network source is resolved before the result catcher. Both casts are checked only at run
    // time since the providers are raw, and a mismatch throws ClassCastException.
    return provideMatchHeaderRepository(module, (MatchNetworkSource) matchNetworkSourceProvider.get(), (ResultCatcher) resultCatcherProvider.get());
  }
}
