/*
 * Turns a context from its provider into a DataStore by calling the settings module. The factory
 * keeps no instance, and a null result from the module raises NullPointerException.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreFactory implements Factory<DataStore> {
  private final SettingsDataModule module;

  private final Provider<Context> contextProvider;

  public DataStoreFactory(SettingsDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static DataStoreFactory create(SettingsDataModule module,
      Provider<Context> contextProvider) {
    return new DataStoreFactory(module, contextProvider);
  }

  // Usable without providers. The component relies on DoubleCheck around this factory to keep a
  // single DataStore.
  public static DataStore provideDataStore(SettingsDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDataStore(context));
  }
}
