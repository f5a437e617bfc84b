package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetOnboardingSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetOnboardingSettingInteractorFactory implements Factory<GetOnboardingSettingInteractor> {
  public static GetOnboardingSettingInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Built from the repository alone; null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetOnboardingSettingInteractor(repository));
  }
}
