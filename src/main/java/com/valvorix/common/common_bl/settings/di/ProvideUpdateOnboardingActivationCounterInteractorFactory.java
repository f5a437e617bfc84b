package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SettingsRemoteInput;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * SettingsRemoteInput is an intermediate binding consumed by the onboarding-shown saver rather
 * than exposed by SettingsComponent.
 */
public abstract class ProvideSettingsSyncFactory implements Factory<SettingsRemoteInput> {
  public static SettingsRemoteInput create(SettingsModule module,
      SettingsRepository repository, RemoteConfigSource remoteConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideUpdateOnboardingActivationCounterInteractor(repository, remoteConfig));
  }
}
