/*
 * Static Dagger creation step for the Firebase test-app flag reader, delegating to SettingsModule
 * with a SettingsRepository as its single dependency.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideGetFirebaseTestAppEnabledInteractorFactory implements Factory<GetFirebaseTestAppEnabledInteractor> {
  /**
   * The repository must already be resolved before this runs, and nothing is kept between calls.
   */
  public static GetFirebaseTestAppEnabledInteractor create(SettingsModule module,
      SettingsRepository repository) {
    // Builds GetFirebaseTestAppEnabledInteractor from the shared repository; null from the module is turned into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetFirebaseTestAppEnabledInteractor(repository));
  }
}
