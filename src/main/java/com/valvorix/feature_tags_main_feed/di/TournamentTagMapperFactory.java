package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides TournamentTagMapper. Its static provideTagMapper shares a name with the one in
 * TagMapperFactory but takes only a ResourceManager.
 */
public final class TagMapperProviderFactory implements Factory<TournamentTagMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TagMapperProviderFactory(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TournamentTagMapper get() {
    return provideTagMapper(module, resourceManagerProvider.get());
  }

  public static TagMapperProviderFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TagMapperProviderFactory(module, resourceManagerProvider);
  }

  public static TournamentTagMapper provideTagMapper(TagMainFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagTournamentInformationUIMapper(resourceManager));
  }
}
