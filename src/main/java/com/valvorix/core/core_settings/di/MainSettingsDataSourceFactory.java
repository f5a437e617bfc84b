/*
 * Builds a MainSettingsDataSource from three provided inputs (a DataStore, a language settings
 * provider and a coroutine scope provider) by handing them to the module. Each get() resolves all
 * three providers again and makes a new module call. Any caching comes from whatever wraps this
 * factory.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainSettingsDataSourceFactory implements Factory<MainSettingsDataSource> {
  private final SettingsDataModule module;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<LanguageSettingsProvider> languageManagerProvider;

  private final Provider<AppScopeProvider> coroutineDispatchersProvider;

  public MainSettingsDataSourceFactory(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider,
      Provider<LanguageSettingsProvider> languageManagerProvider,
      Provider<AppScopeProvider> coroutineDispatchersProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public MainSettingsDataSource get() {
    // Providers are resolved left to right, so the DataStore is obtained before the language and
    // scope inputs. The values reach the module in the same order its method declares them.
    return provideMainSettingsDataSource(module, dataStoreProvider.get(), languageManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static MainSettingsDataSourceFactory create(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider,
      Provider<LanguageSettingsProvider> languageManagerProvider,
      Provider<AppScopeProvider> coroutineDispatchersProvider) {
    return new MainSettingsDataSourceFactory(module, dataStoreProvider, languageManagerProvider, coroutineDispatchersProvider);
  }

  // Fails with NullPointerException when the module returns null, instead of passing null on to
  // dependent sources.
  public static MainSettingsDataSource provideMainSettingsDataSource(SettingsDataModule instance,
      DataStore dataStore, LanguageSettingsProvider languageManager,
      AppScopeProvider coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsLocalSource(dataStore, languageManager, coroutineDispatchers));
  }
}
