/*
 * Static Dagger creation step for the custom-headers writer, delegating construction to
 * SettingsModule and null-checking what comes back.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSaveCustomHeadersInteractorFactory implements Factory<SaveCustomHeadersInteractor> {
  /**
   * Both dependencies go to the module unchanged, and no instance is kept between calls.
   */
  public static SaveCustomHeadersInteractor create(
      SettingsModule module, MainSettingsDataSource mainSettings,
      ResultCatcher resultCatcher) {
    // Built from MainSettingsDataSource, the same source as the header getter; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSaveCustomHeadersInteractor(mainSettings, resultCatcher));
  }
}
