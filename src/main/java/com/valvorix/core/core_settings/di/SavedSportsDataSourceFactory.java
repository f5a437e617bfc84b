/*
 * Produces a SavedSportsDataSource that combines the main-settings source, the DataStore and a
 * sport mapper, all taken from providers and passed to the module. The factory holds only the
 * providers and the module, so every get() triggers fresh provider lookups and a new module call.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSportsDataSourceFactory implements Factory<SavedSportsDataSource> {
  private final SettingsDataModule module;

  private final Provider<MainSettingsDataSource> mainSettingsDataSourceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<SelectedSportMapper> mapperProvider;

  public SavedSportsDataSourceFactory(SettingsDataModule module,
      Provider<MainSettingsDataSource> mainSettingsDataSourceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<SelectedSportMapper> mapperProvider) {
    this.module = module;
    this.mainSettingsDataSourceProvider = mainSettingsDataSourceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SavedSportsDataSource get() {
    // The main-settings provider is resolved first. If that source is not yet built, the lookup
    // can itself build the DataStore, so the following dataStoreProvider.get() may return a cached
    // instance rather than create one.
    return provideSavedSportsDataSource(module, mainSettingsDataSourceProvider.get(), dataStoreProvider.get(), mapperProvider.get());
  }

  public static SavedSportsDataSourceFactory create(SettingsDataModule module,
      Provider<MainSettingsDataSource> mainSettingsDataSourceProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<SelectedSportMapper> mapperProvider) {
    return new SavedSportsDataSourceFactory(module, mainSettingsDataSourceProvider, dataStoreProvider, mapperProvider);
  }

  // A null from the module is rejected with NullPointerException.
  public static SavedSportsDataSource provideSavedSportsDataSource(SettingsDataModule instance,
      MainSettingsDataSource mainSettingsLocalSource, DataStore dataStore,
      SelectedSportMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSportsLocalSource(mainSettingsLocalSource, dataStore, mapper));
  }
}
