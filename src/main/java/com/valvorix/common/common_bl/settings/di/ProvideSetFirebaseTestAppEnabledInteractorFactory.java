/*
 * Static Dagger creation step for the Firebase test-app flag writer, delegating to SettingsModule
 * with the repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSetFirebaseTestAppEnabledInteractorFactory implements Factory<SetFirebaseTestAppEnabledInteractor> {
  /**
   * Keeps no state between calls, so each call asks the module again.
   */
  public static SetFirebaseTestAppEnabledInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Built from the repository alone; null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSetFirebaseTestAppEnabledInteractor(repository));
  }
}
