package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetNetInspectInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetNetInspectInteractorFactory implements Factory<GetNetInspectInteractor> {
  public static GetNetInspectInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // GetNetInspectInteractor goes through SettingsRepository, unlike the address getter; null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetNetInspectInteractor(repository));
  }
}
