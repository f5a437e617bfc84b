/*
 * Creates a GetLogServerEnabledInteractor by handing the settings repository to the matching
 * SettingsModule method.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetLogServerEnabledInteractorFactory implements Factory<GetLogServerEnabledInteractor> {
  public static GetLogServerEnabledInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // The module's return value is passed through unchanged unless it is null, in which case
    // Dagger's precondition check throws.
    return Preconditions.checkNotNullFromProvides(module.provideGetLogServerEnabledInteractor(repository));
  }
}
