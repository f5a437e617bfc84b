/*
 * Wraps the module's provideTagTournamentInformationUIMapper as a Dagger Factory. Each get reads a
 * fresh ResourceManager from the provider and hands it, with the module, to the static
 * provideTournamentTagMapper. Because no result is stored, each get returns a newly provided
 * mapper. The static method can also be called directly with a module and a ResourceManager.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides TournamentTagMapper.
 */
public final class TournamentTagMapperFactory implements Factory<TournamentTagMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TournamentTagMapperFactory(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TournamentTagMapper get() {
    return provideTournamentTagMapper(module, resourceManagerProvider.get());
  }

  public static TournamentTagMapperFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TournamentTagMapperFactory(module, resourceManagerProvider);
  }

  public static TournamentTagMapper provideTournamentTagMapper(TagMainFeedModule instance,
      ResourceManager resourceManager) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTagTournamentInformationUIMapper(resourceManager));
  }
}
