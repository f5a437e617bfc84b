/*
 * Creates a UserSettingsDataSource from a provided DataStore by calling the module. It caches
 * nothing, so each get() reads the DataStore provider and calls the module again.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSettingsDataSourceFactory implements Factory<UserSettingsDataSource> {
  private final SettingsDataModule module;

  private final Provider<DataStore> dataStoreProvider;

  public UserSettingsDataSourceFactory(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserSettingsDataSource get() {
    return provideUserSettingsDataSource(module, dataStoreProvider.get());
  }

  public static UserSettingsDataSourceFactory create(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider) {
    return new UserSettingsDataSourceFactory(module, dataStoreProvider);
  }

  // Static path that accepts the DataStore directly. A null return from the module throws
  // NullPointerException instead of reaching callers.
  public static UserSettingsDataSource provideUserSettingsDataSource(SettingsDataModule instance,
      DataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataLocalSource(dataStore));
  }
}
