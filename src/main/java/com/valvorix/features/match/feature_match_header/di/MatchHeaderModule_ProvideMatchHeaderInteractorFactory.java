/*
 * Produces a MatchHeaderInteractor by resolving a MatchHeaderRepository and passing it to the
 * module's provideMatchHeaderInteractor. Nothing is cached: each get resolves the repository again
 * and calls the module again. A null from the module throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor;
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatchHeaderModule_ProvideMatchHeaderInteractorFactory implements Factory {
  private final MatchHeaderModule module;

  private final Provider matchHeaderRepositoryProvider;

  public MatchHeaderModule_ProvideMatchHeaderInteractorFactory(
      MatchHeaderModule module, Provider matchHeaderRepositoryProvider) {
    this.module = module;
    this.matchHeaderRepositoryProvider = matchHeaderRepositoryProvider;
  }

  public static MatchHeaderModule_ProvideMatchHeaderInteractorFactory create(
      MatchHeaderModule module, Provider matchHeaderRepositoryProvider) {
    return new MatchHeaderModule_ProvideMatchHeaderInteractorFactory(module, matchHeaderRepositoryProvider);
  }

  /**
   * Static, so the module method can be called with a repository already in hand, without a
   * provider.
   */
  public static MatchHeaderInteractor provideMatchHeaderInteractor(MatchHeaderModule instance,
      MatchHeaderRepository matchHeaderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderInteractor(matchHeaderRepository));
  }

  @Override
  public MatchHeaderInteractor get() {
    // The provider is raw, so this cast is checked only at run time; a provider of another type
    // fails here with ClassCastException.
    return provideMatchHeaderInteractor(module, (MatchHeaderRepository) matchHeaderRepositoryProvider.get());
  }
}
