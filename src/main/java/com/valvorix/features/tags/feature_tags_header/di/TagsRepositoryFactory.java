/*
 * Builds the tags header repository by handing main settings, a network source and a result
 * handler to the module. get() pulls all three from their providers on each call and then
 * delegates to the static provideTagsRepository, which rejects a null repository. The component
 * shares one instance of this factory among the person, team and tournament interactor factories.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.NetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TagsRepositoryFactory implements Factory<TagsHeaderRepository> {
  private final FeatureTagsHeaderModule module;

  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  private final Provider<NetworkSource> networkSourceProvider;

  private final Provider<ResultCatcher> resultHandlerProvider;

  public TagsRepositoryFactory(FeatureTagsHeaderModule module,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<NetworkSource> networkSourceProvider,
      Provider<ResultCatcher> resultHandlerProvider) {
    this.module = module;
    this.mainSettingsProvider = mainSettingsProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public TagsHeaderRepository get() {
    // The argument order fixes the fetch order: settings first, then network source, then result
    // handler. A provider that throws stops the later ones from being asked.
    return provideTagsRepository(module, mainSettingsProvider.get(), networkSourceProvider.get(), resultHandlerProvider.get());
  }

  public static TagsRepositoryFactory create(FeatureTagsHeaderModule module,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<NetworkSource> networkSourceProvider,
      Provider<ResultCatcher> resultHandlerProvider) {
    return new TagsRepositoryFactory(module, mainSettingsProvider, networkSourceProvider, resultHandlerProvider);
  }

  /**
   * Static form for callers that already hold the three values; a null repository from the module
   * throws NullPointerException.
   */
  public static TagsHeaderRepository provideTagsRepository(FeatureTagsHeaderModule module,
      MainSettingsDataSource mainSettings, NetworkSource networkSource, ResultCatcher resultHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideTagsHeaderRepository(mainSettings, networkSource, resultHandler));
  }
}
