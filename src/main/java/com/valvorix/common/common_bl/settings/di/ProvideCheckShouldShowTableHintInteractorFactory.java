/*
 * Creates a CheckShouldShowTableHintInteractor through SettingsModule, using the settings
 * repository as its only input.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideCheckShouldShowTableHintInteractorFactory implements Factory<CheckShouldShowTableHintInteractor> {
  public static CheckShouldShowTableHintInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideCheckShouldShowTableHintInteractor(repository));
  }
}
