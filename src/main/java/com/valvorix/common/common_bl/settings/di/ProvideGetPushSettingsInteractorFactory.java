/*
 * Static Dagger creation step for the push settings reader, delegating to SettingsModule with the
 * repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideGetPushSettingsInteractorFactory implements Factory<GetPushSettingsInteractor> {
  /**
   * The repository must already be resolved, and nothing is kept between calls.
   */
  public static GetPushSettingsInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // provideGetPushSettingsInteractor supplies the GetPushSettingsInteractor; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetPushSettingsInteractor(repository));
  }
}
