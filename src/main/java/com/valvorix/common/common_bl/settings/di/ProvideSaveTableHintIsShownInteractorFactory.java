/*
 * Static Dagger creation step for the table-hint shown counter writer, delegating to
 * SettingsModule with the repository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract holder; callers use the static create method.
 */
public abstract class ProvideSaveTableHintIsShownInteractorFactory implements Factory<SaveTableHintIsShownInteractor> {
  /**
   * The repository must already be resolved, and nothing is kept between calls.
   */
  public static SaveTableHintIsShownInteractor create(
      SettingsModule module, SettingsRepository repository) {
    // Repository-backed; a null SaveTableHintIsShownInteractor from the module throws
    // NullPointerException at creation time.
    return Preconditions.checkNotNullFromProvides(module.provideSaveTableHintIsShownInteractor(repository));
  }
}
