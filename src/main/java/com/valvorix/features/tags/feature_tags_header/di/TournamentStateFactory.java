/*
 * Builds the tournament header state reducer from a tournament header UI mapper. Each get() pulls
 * a mapper from its provider, which in this component fetches the resource manager and date
 * formatter again, and then asks the module for the reducer.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentHeaderUIMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentStateFactory implements Factory<TournamentHeaderStateReducer> {
  private final FeatureTagsHeaderModule module;

  private final Provider<TournamentHeaderUIMapper> tournamentMapperProvider;

  public TournamentStateFactory(FeatureTagsHeaderModule module,
      Provider<TournamentHeaderUIMapper> tournamentMapperProvider) {
    this.module = module;
    this.tournamentMapperProvider = tournamentMapperProvider;
  }

  @Override
  public TournamentHeaderStateReducer get() {
    return provideTournamentState(module, tournamentMapperProvider.get());
  }

  public static TournamentStateFactory create(FeatureTagsHeaderModule module,
      Provider<TournamentHeaderUIMapper> tournamentMapperProvider) {
    return new TournamentStateFactory(module, tournamentMapperProvider);
  }

  /**
   * Forwards the mapper to provideTournamentTagsState; a null return throws NullPointerException,
   * so get() never yields null.
   */
  public static TournamentHeaderStateReducer provideTournamentState(FeatureTagsHeaderModule module,
      TournamentHeaderUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideTournamentTagsState(mapper));
  }
}
