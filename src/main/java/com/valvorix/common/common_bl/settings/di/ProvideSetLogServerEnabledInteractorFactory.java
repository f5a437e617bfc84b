/*
 * Static Dagger creation step for the log-server flag writer, delegating to SettingsModule with
 * the repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSetLogServerEnabledInteractorFactory implements Factory<SetLogServerEnabledInteractor> {
  /**
   * Keeps no state between calls, so each call asks the module again.
   */
  public static SetLogServerEnabledInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Built from the shared repository alone; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSetLogServerEnabledInteractor(repository));
  }
}
