/*
 * Wraps TagMainFeedModule.provideTeamUIMapper, which yields a TeamPopularLineupMapper, in a
 * Provider; the component passes one to TagTeamMapperFactory together with its resource manager
 * provider.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides TeamPopularLineupMapper through provideTeamUIMapper. Each get() does a fresh
 * ResourceManager lookup and module call.
 */
public final class PopularLineupMapperFactory implements Factory<TeamPopularLineupMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PopularLineupMapperFactory(TagMainFeedModule module, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamPopularLineupMapper get() {
    // Because resourceManagerProvider is read on each call, in the component every get() also
    // calls dependencies.resourceManager() once more.
    return provideTeamUIMapper(module, resourceManagerProvider.get());
  }

  public static PopularLineupMapperFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PopularLineupMapperFactory(module, resourceManagerProvider);
  }

  public static TeamPopularLineupMapper provideTeamUIMapper(TagMainFeedModule instance,
      ResourceManager resourceManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamUIMapper(resourceManager));
  }
}
