/*
 * Supplies CustomTabRepository. get() pulls the network source, settings and result handler from
 * their providers at call time and passes them to the static provideRepository, which calls
 * CustomTabModule and rejects a null result. create mirrors the constructor, and provideRepository
 * can be called directly with ready instances.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.ContentDataSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds CustomTabRepository through CustomTabModule. Nothing is cached in this class, so every
 * get() calls the module again.
 */
public final class CustomTabRepositoryFactory implements Factory<CustomTabRepository> {
  private final CustomTabModule module;

  /**
   * The providers themselves are held, not their values, so the objects each get() receives depend
   * on what those providers return at that moment.
   */
  private final Provider<ContentDataSource> networkSourceProvider;

  private final Provider<MainSettingsDataSource> settingsProvider;

  private final Provider<ResultCatcher> resultHandlerProvider;

  public CustomTabRepositoryFactory(CustomTabModule module,
      Provider<ContentDataSource> networkSourceProvider, Provider<MainSettingsDataSource> settingsProvider,
      Provider<ResultCatcher> resultHandlerProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.settingsProvider = settingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public CustomTabRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // network source, settings, result handler. Each provider is asked once per call.
    return provideRepository(module, networkSourceProvider.get(), settingsProvider.get(), resultHandlerProvider.get());
  }

  public static CustomTabRepositoryFactory create(CustomTabModule module,
      Provider<ContentDataSource> networkSourceProvider, Provider<MainSettingsDataSource> settingsProvider,
      Provider<ResultCatcher> resultHandlerProvider) {
    return new CustomTabRepositoryFactory(module, networkSourceProvider, settingsProvider, resultHandlerProvider);
  }

  public static CustomTabRepository provideRepository(CustomTabModule instance,
      ContentDataSource networkSource, MainSettingsDataSource settings, ResultCatcher resultHandler) {
    // A null from the module throws here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(networkSource, settings, resultHandler));
  }
}
