/*
 * Static Dagger creation step for the custom-headers reader, delegating construction to
 * SettingsModule and null-checking the returned interactor.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideGetCustomHeadersInteractorFactory implements Factory<GetCustomHeadersInteractor> {
  /**
   * Caches nothing, so every call yields whatever the module returns for these two arguments.
   */
  public static GetCustomHeadersInteractor create(
      SettingsModule module, MainSettingsDataSource mainSettings,
      ResultCatcher resultCatcher) {
    // Built from MainSettingsDataSource, not SettingsRepository; a null interactor from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGetCustomHeadersInteractor(mainSettings, resultCatcher));
  }
}
