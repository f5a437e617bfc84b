/*
 * Creates a NetworkSettingsLocalSource from a provided DataStore and context through the settings
 * module. Nothing is cached here, so each get() asks both providers and the module again.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkSettingsDataSourceFactory implements Factory<NetworkSettingsLocalSource> {
  private final SettingsDataModule module;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Context> contextProvider;

  public NetworkSettingsDataSourceFactory(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkSettingsLocalSource get() {
    // The DataStore is resolved before the context. When the DataStore provider is cached,
    // repeated calls receive the same DataStore.
    return provideNetworkSettingsDataSource(module, dataStoreProvider.get(), contextProvider.get());
  }

  public static NetworkSettingsDataSourceFactory create(SettingsDataModule module,
      Provider<DataStore> dataStoreProvider, Provider<Context> contextProvider) {
    return new NetworkSettingsDataSourceFactory(module, dataStoreProvider, contextProvider);
  }

  // Static form for callers that already hold both values. A null from the module becomes a
  // NullPointerException.
  public static NetworkSettingsLocalSource provideNetworkSettingsDataSource(SettingsDataModule instance,
      DataStore dataStore, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSettingsLocalSource(dataStore, context));
  }
}
