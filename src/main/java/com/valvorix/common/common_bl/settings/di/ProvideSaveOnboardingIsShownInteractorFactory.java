/*
 * Static Dagger creation step for the onboarding-shown saver. Unlike its repository-only
 * neighbours, it receives an already built UpdateOnboardingActivationCounterInteractor alongside
 * the SettingsRepository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSaveOnboardingIsShownInteractorFactory implements Factory<SaveOnboardingIsShownInteractor> {
  /**
   * Both dependencies go to the module as given; a null result from the module throws
   * NullPointerException before the saver reaches any consumer.
   */
  public static SaveOnboardingIsShownInteractor create(
      SettingsModule module, SettingsRepository repository,
      UpdateOnboardingActivationCounterInteractor updateOnboardingActivationCounterInteractor) {
    // Needs UpdateOnboardingActivationCounterInteractor, so that binding must resolve first; it is
    // built from the same repository plus RemoteConfigSource.
    return Preconditions.checkNotNullFromProvides(module.provideSaveOnboardingIsShownInteractor(repository, updateOnboardingActivationCounterInteractor));
  }
}
