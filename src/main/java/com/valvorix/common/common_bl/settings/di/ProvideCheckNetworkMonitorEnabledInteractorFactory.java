/*
 * Supplies the network-monitor check for DaggerSettingsComponent.getSettingsMapper, which passes
 * the module and a repository from its settingsRepository() helper on every request.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and stateless; callers use the static create without making an instance.
 */
public abstract class ProvideCheckNetworkMonitorEnabledInteractorFactory implements Factory<CheckNetworkMonitorEnabledInteractor> {
  public static CheckNetworkMonitorEnabledInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // provideCheckNetworkMonitorEnabledInteractor supplies the CheckNetworkMonitorEnabledInteractor; a null
    // return throws NullPointerException here rather than later.
    return Preconditions.checkNotNullFromProvides(module.provideCheckNetworkMonitorEnabledInteractor(repository));
  }
}
