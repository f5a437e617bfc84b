/*
 * Creates a GetCustomSettingInteractor, the type this Factory is declared for, from
 * SettingsModule.provideGetCustomSettingInteractor and the settings repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSettingsReaderFactory implements Factory<GetCustomSettingInteractor> {
  public static GetCustomSettingInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // A null result throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideGetCustomSettingInteractor(repository));
  }
}
