package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetReviewSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetReviewSettingInteractorFactory implements Factory<GetReviewSettingInteractor> {
  public static GetReviewSettingInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Built from the shared repository; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetReviewSettingInteractor(repository));
  }
}
