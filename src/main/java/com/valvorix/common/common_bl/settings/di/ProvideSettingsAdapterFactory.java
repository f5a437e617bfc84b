/*
 * Provides the SetSuspendedHintDismissedInteractor binding from SettingsModule and a
 * SettingsRepository, so the repository binding must be available first.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSettingsAdapterFactory implements Factory<SetSuspendedHintDismissedInteractor> {
  /**
   * Keeps no state between calls, so each call asks the module again.
   */
  public static SetSuspendedHintDismissedInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // provideSettingsAdapter supplies the SetSuspendedHintDismissedInteractor; a null return is
    // rejected with NullPointerException before reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsAdapter(repository));
  }
}
