package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a new NetworkSettingsLocalSource on each get(). The component caches it with DoubleCheck,
 * so one is made per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkSettingsDataSourceFactory implements Factory<NetworkSettingsLocalSource> {
  private final SettingsDataModule module;

  private final Provider<DataStore> dataStoreProvider;

  public NetworkSettingsDataSourceFactory(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NetworkSettingsLocalSource get() {
    return provideNetworkSettingsDataSource(module, dataStoreProvider.get());
  }

  public static NetworkSettingsDataSourceFactory create(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider) {
    return new NetworkSettingsDataSourceFactory(module, dataStoreProvider);
  }

  public static NetworkSettingsLocalSource provideNetworkSettingsDataSource(SettingsDataModule instance,
      DataStore dataStore) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSettingsLocalSource(dataStore));
  }
}
