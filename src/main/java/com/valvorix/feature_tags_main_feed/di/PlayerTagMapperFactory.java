/*
 * Adapts TagMainFeedModule.provideTagPlayerInformationUIMapper to the Provider interface so a
 * mapper graph can take the player tag mapper as a provider; create() wraps the two input
 * providers, and get() resolves them and delegates to the static providePlayerTagMapper.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.tag.PlayerInfoTagMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides PlayerInfoTagMapper through TagMainFeedModule. Both inputs are fetched from their
 * providers and the module is called again on every get(), with nothing cached here.
 */
public final class PlayerTagMapperFactory implements Factory<PlayerInfoTagMapper> {
  private final TagMainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TransfersWidgetUIMapper> transfersWidgetMapperProvider;

  public PlayerTagMapperFactory(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransfersWidgetUIMapper> transfersWidgetMapperProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.transfersWidgetMapperProvider = transfersWidgetMapperProvider;
  }

  @Override
  public PlayerInfoTagMapper get() {
    // In the component, the first provider calls dependencies.resourceManager() again, while the
    // second returns the transfers widget mapper already built for the current reducer.
    return providePlayerTagMapper(module, resourceManagerProvider.get(), transfersWidgetMapperProvider.get());
  }

  public static PlayerTagMapperFactory create(TagMainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransfersWidgetUIMapper> transfersWidgetMapperProvider) {
    return new PlayerTagMapperFactory(module, resourceManagerProvider, transfersWidgetMapperProvider);
  }

  public static PlayerInfoTagMapper providePlayerTagMapper(TagMainFeedModule instance,
      ResourceManager resourceManager, TransfersWidgetUIMapper transfersWidgetMapper) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // mapper that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideTagPlayerInformationUIMapper(resourceManager, transfersWidgetMapper));
  }
}
