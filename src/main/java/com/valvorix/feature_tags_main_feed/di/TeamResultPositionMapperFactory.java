/*
 * Dagger factory that yields a TeamResultPositionMapper by passing a ResourceManager from its
 * provider to TagMainFeedModule.provideTeamResultPositionUIMapper. TagTeamMapperFactory takes this
 * mapper type as one of its inputs.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeamResultPositionMapperFactory implements Factory<TeamResultPositionMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamResultPositionMapperFactory(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Fetches the resource manager and calls the module again on every get, caching nothing.
   */
  @Override
  public TeamResultPositionMapper get() {
    return provideTeamResultPositionMapper(module, resourceManagerProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get.
   */
  public static TeamResultPositionMapperFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamResultPositionMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module returns null.
   */
  public static TeamResultPositionMapper provideTeamResultPositionMapper(TagMainFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamResultPositionUIMapper(resourceManager));
  }
}
