/*
 * Supplies the suspended-hint check for DaggerSettingsComponent.getSettingsGateway, which passes
 * the module and a repository from settingsRepository() on each request.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no state; create is static, so no instance is needed.
 */
public abstract class ProvideCheckShouldShowSuspendedHintInteractorFactory implements Factory<CheckShouldShowSuspendedHintInteractor> {
  public static CheckShouldShowSuspendedHintInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Repository-backed; rejects a null CheckShouldShowSuspendedHintInteractor from the module
    // with NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideCheckShouldShowSuspendedHintInteractor(repository));
  }
}
