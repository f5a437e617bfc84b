/*
 * Builds the team header state reducer from a team header UI mapper. get() obtains the mapper
 * first, so every reducer request also runs the team mapper chain down to the resource manager.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderUIMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamStateFactory implements Factory<TeamHeaderStateReducer> {
  private final FeatureTagsHeaderModule module;

  private final Provider<TeamHeaderUIMapper> teamMapperProvider;

  public TeamStateFactory(FeatureTagsHeaderModule module,
      Provider<TeamHeaderUIMapper> teamMapperProvider) {
    this.module = module;
    this.teamMapperProvider = teamMapperProvider;
  }

  @Override
  public TeamHeaderStateReducer get() {
    return provideTeamState(module, teamMapperProvider.get());
  }

  public static TeamStateFactory create(FeatureTagsHeaderModule module,
      Provider<TeamHeaderUIMapper> teamMapperProvider) {
    return new TeamStateFactory(module, teamMapperProvider);
  }

  /**
   * Passes the mapper to provideTeamTagsState and throws NullPointerException if the module
   * returns null.
   */
  public static TeamHeaderStateReducer provideTeamState(FeatureTagsHeaderModule module,
      TeamHeaderUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideTeamTagsState(mapper));
  }
}
