/*
 * Static Dagger creation step for the onboarding activation counter reader, delegating
 * construction to SettingsModule.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideGetOnboardingActivationCounterInteractorFactory implements Factory<GetOnboardingActivationCounterInteractor> {
  /**
   * The SettingsRepository binding must resolve before this runs, and nothing is kept between
   * calls.
   */
  public static GetOnboardingActivationCounterInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // GetOnboardingActivationCounterInteractor goes through SettingsRepository, unlike the address getter; null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetOnboardingActivationCounterInteractor(repository));
  }
}
