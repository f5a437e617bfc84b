package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRemoteInput;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSettingsPolicyFactory implements Factory<SaveOnboardingIsShownInteractor> {
  public static SaveOnboardingIsShownInteractor create(
      SettingsModule module, SettingsRepository repository,
      SettingsRemoteInput remoteInput) {
    // Needs SettingsRemoteInput, so that binding must resolve first; it is built from the same
    // repository plus RemoteConfigSource.
    return Preconditions.checkNotNullFromProvides(module.provideSaveOnboardingIsShownInteractor(repository, remoteInput));
  }
}
