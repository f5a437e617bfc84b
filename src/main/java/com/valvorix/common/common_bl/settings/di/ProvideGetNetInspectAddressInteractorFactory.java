/*
 * Static Dagger creation step for the network-inspector address reader, delegating construction to
 * SettingsModule and null-checking the result.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideGetNetInspectAddressInteractorFactory implements Factory<GetNetInspectAddressInteractor> {
  /**
   * Both dependencies are handed to the module unchanged, with the module as receiver, and no
   * instance is kept between calls.
   */
  public static GetNetInspectAddressInteractor create(
      SettingsModule module, MainSettingsDataSource mainSettings,
      ResultCatcher resultCatcher) {
    // Built from MainSettingsDataSource, the same source as the address setter; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetNetInspectAddressInteractor(mainSettings, resultCatcher));
  }
}
