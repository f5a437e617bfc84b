/*
 * Adapts a module method to Dagger's Factory interface: get pulls a ResourceManager from the
 * stored provider and passes it, with the module, to the static provideTeamTagMapper. That method
 * calls the module's provideTagTeamInformationUIMapper. Nothing is cached, so every get builds the
 * mapper anew. create and the constructor only store their two arguments.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides TeamTagMapper from the module. ResourceManager is fetched anew from its provider on
 * every get().
 */
public final class TeamTagMapperFactory implements Factory<TeamTagMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamTagMapperFactory(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamTagMapper get() {
    return provideTeamTagMapper(module, resourceManagerProvider.get());
  }

  public static TeamTagMapperFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamTagMapperFactory(module, resourceManagerProvider);
  }

  public static TeamTagMapper provideTeamTagMapper(TagMainFeedModule instance,
      ResourceManager resourceManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagTeamInformationUIMapper(resourceManager));
  }
}
