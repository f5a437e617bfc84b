/*
 * Static Dagger creation step for the onboarding activation counter updater, built from the
 * repository together with RemoteConfigSource.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * UpdateOnboardingActivationCounterInteractor is an intermediate binding consumed by the onboarding-shown saver rather
 * than exposed by SettingsComponent.
 */
public abstract class ProvideUpdateOnboardingActivationCounterInteractorFactory implements Factory<UpdateOnboardingActivationCounterInteractor> {
  /**
   * Both the repository and RemoteConfigSource must already be resolved, and nothing is kept
   * between calls.
   */
  public static UpdateOnboardingActivationCounterInteractor create(SettingsModule module,
      SettingsRepository repository, RemoteConfigSource remoteConfig) {
    // A null result from the module throws NullPointerException here rather than when the
    // onboarding-shown saver first uses it.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateOnboardingActivationCounterInteractor(repository, remoteConfig));
  }
}
