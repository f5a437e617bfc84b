/*
 * Creates a SetNetworkMonitorEnabledInteractor by handing the settings repository to
 * SettingsModule and checking the result for null.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSetNetworkMonitorEnabledInteractorFactory implements Factory<SetNetworkMonitorEnabledInteractor> {
  public static SetNetworkMonitorEnabledInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Every call asks the module again, so this method itself keeps no instance between calls.
    return Preconditions.checkNotNullFromProvides(module.provideSetNetworkMonitorEnabledInteractor(repository));
  }
}
