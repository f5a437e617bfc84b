/*
 * Builds the team header UI mapper by passing a resource manager to the module. Each get() fetches
 * the resource manager again and calls the module again, since nothing here keeps the result.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamMapperFactory implements Factory<TeamHeaderUIMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamHeaderUIMapper get() {
    return provideTeamMapper(module, resourceManagerProvider.get());
  }

  public static TeamMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Rejects a null mapper from the module with NullPointerException through
   * checkNotNullFromProvides.
   */
  public static TeamHeaderUIMapper provideTeamMapper(FeatureTagsHeaderModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideTeamHeaderUIMapper(resourceManager));
  }
}
