/*
 * Static Dagger creation step for the memory-monitor flag writer, delegating construction to
 * SettingsModule and null-checking the returned interactor.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSetMemoryMonitorEnabledInteractorFactory implements Factory<SetMemoryMonitorEnabledInteractor> {
  /**
   * Both dependencies are passed to the module unchanged, and no instance is kept between calls.
   */
  public static SetMemoryMonitorEnabledInteractor create(
      SettingsModule module, MainSettingsDataSource mainSettings,
      ResultCatcher resultCatcher) {
    // Built from MainSettingsDataSource and ResultCatcher, not SettingsRepository; a null
    // interactor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSetMemoryMonitorEnabledInteractor(mainSettings, resultCatcher));
  }
}
