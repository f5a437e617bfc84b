/*
 * Creates a SetNeverShowTableHintInteractor from the settings repository via SettingsModule,
 * throwing if the module returns null.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSetNeverShowTableHintInteractorFactory implements Factory<SetNeverShowTableHintInteractor> {
  public static SetNeverShowTableHintInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // The repository is the only argument, so the module method gets nothing else to build this
    // interactor from.
    return Preconditions.checkNotNullFromProvides(module.provideSetNeverShowTableHintInteractor(repository));
  }
}
