/*
 * Creates a GetSuspendedHintInteractor, the type this Factory is declared for, from
 * SettingsModule.provideGetSuspendedHintInteractor and the settings repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSettingsConfigFactory implements Factory<GetSuspendedHintInteractor> {
  public static GetSuspendedHintInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // A null result throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideGetSuspendedHintInteractor(repository));
  }
}
