package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetActivationSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetActivationSettingInteractorFactory implements Factory<GetActivationSettingInteractor> {
  public static GetActivationSettingInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Built from the shared repository alone; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetActivationSettingInteractor(repository));
  }
}
