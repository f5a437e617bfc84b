/*
 * Creates a SetNetInspectAddressInteractor from MainSettingsDataSource and ResultCatcher, so
 * unlike the other interactor factories in this package it takes no SettingsRepository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSetNetInspectAddressInteractorFactory implements Factory<SetNetInspectAddressInteractor> {
  public static SetNetInspectAddressInteractor create(
      SettingsModule module, MainSettingsDataSource mainSettings,
      ResultCatcher resultCatcher) {
    // A null from the module method throws here, so the problem shows up when this factory runs
    // rather than later at the interactor's first use.
    return Preconditions.checkNotNullFromProvides(
        module.provideSetNetInspectAddressInteractor(mainSettings, resultCatcher));
  }
}
