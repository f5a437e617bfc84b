/*
 * Supplies the memory-monitor check for DaggerSettingsComponent.getSettingsInfo, which reads main
 * settings and the ResultCatcher from SettingsDependencies, null-checks them and calls create on
 * each request.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and stateless; the static create is called without an instance.
 */
public abstract class ProvideCheckMemoryMonitorEnabledInteractorFactory implements Factory<CheckMemoryMonitorEnabledInteractor> {
  /**
   * When called from the component, mainSettings and resultCatcher arrive already null-checked.
   */
  public static CheckMemoryMonitorEnabledInteractor create(
      SettingsModule module, MainSettingsDataSource mainSettings,
      ResultCatcher resultCatcher) {
    // Built from MainSettingsDataSource rather than SettingsRepository; ResultCatcher is passed
    // through, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCheckMemoryMonitorEnabledInteractor(mainSettings, resultCatcher));
  }
}
