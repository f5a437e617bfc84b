/*
 * Static Dagger creation step for the onboarding-shown flag reader, delegating to SettingsModule
 * with the repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideGetOnboardingShownFlagInteractorFactory implements Factory<GetOnboardingShownFlagInteractor> {
  /**
   * Keeps no state between calls, so each call asks the module again.
   */
  public static GetOnboardingShownFlagInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Built from the shared repository; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetOnboardingShownFlagInteractor(repository));
  }
}
