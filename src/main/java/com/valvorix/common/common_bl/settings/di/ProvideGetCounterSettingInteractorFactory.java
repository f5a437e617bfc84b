package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetCounterSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetCounterSettingInteractorFactory implements Factory<GetCounterSettingInteractor> {
  public static GetCounterSettingInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Depends only on the shared SettingsRepository; a null result from the module raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGetCounterSettingInteractor(repository));
  }
}
