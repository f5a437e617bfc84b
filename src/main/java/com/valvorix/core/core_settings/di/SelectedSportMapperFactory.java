/*
 * Dagger factory that adapts SettingsDataModule.provideSettingsMapper to the Factory interface,
 * holding the module instance given at construction. create and the constructor are equivalent,
 * and the static provideSettingsMapper lets a component call the module without a factory object.
 */
package com.valvorix.core.core_settings.di;

import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new SelectedSportMapper on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedSportMapperFactory implements Factory<SelectedSportMapper> {
  private final SettingsDataModule module;

  public SelectedSportMapperFactory(SettingsDataModule module) {
    this.module = module;
  }

  @Override
  public SelectedSportMapper get() {
    return provideSettingsMapper(module);
  }

  public static SelectedSportMapperFactory create(SettingsDataModule module) {
    return new SelectedSportMapperFactory(module);
  }

  public static SelectedSportMapper provideSettingsMapper(SettingsDataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsMapper());
  }
}
