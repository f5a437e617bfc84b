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
public final class TagResourceMapperFactory implements Factory<TeamTagMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TagResourceMapperFactory(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamTagMapper get() {
    return provideTagResourceMapper(module, resourceManagerProvider.get());
  }

  public static TagResourceMapperFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TagResourceMapperFactory(module, resourceManagerProvider);
  }

  public static TeamTagMapper provideTagResourceMapper(TagMainFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagTeamInformationUIMapper(resourceManager));
  }
}
