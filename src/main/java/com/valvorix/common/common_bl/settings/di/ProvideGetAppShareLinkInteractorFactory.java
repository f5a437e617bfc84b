/*
 * Holds the static Dagger creation step for the app share-link interactor: SettingsModule builds
 * it, and Preconditions.checkNotNullFromProvides guards what comes back before it is returned.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract, so the binding is reached through the static create method rather than an instance.
 */
public abstract class ProvideGetAppShareLinkInteractorFactory implements Factory<GetAppShareLinkInteractor> {
  /**
   * Keeps no state between calls, so each call asks the module again for a fresh result.
   */
  public static GetAppShareLinkInteractor create(
      SettingsModule module, RemoteConfigSource remoteConfig,
      ResultCatcher resultCatcher) {
    // Builds the share-link interactor from RemoteConfigSource and ResultCatcher, bypassing
    // SettingsRepository; null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetAppShareLinkInteractor(remoteConfig, resultCatcher));
  }
}
