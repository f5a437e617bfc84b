package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetSettingInteractorFactory implements Factory<GetSettingInteractor> {
  public static GetSettingInteractor create(SettingsModule module,
      SettingsRepository repository) {
    // Builds GetSettingInteractor from the shared repository; null from the module is turned into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetSettingInteractor(repository));
  }
}
