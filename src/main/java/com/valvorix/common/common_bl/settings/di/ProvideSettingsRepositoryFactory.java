/*
 * Builds the SettingsRepository from the user settings, main settings, remote config and result
 * catcher sources, leaving construction to SettingsModule.provideSettingsRepository and rejecting
 * a null result.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  public static SettingsRepository create(
      SettingsModule module, UserSettingsDataSource userSettings,
      MainSettingsDataSource mainSettings, RemoteConfigSource remoteConfig,
      ResultCatcher resultCatcher) {
    // Every other interactor factory in this package except the net-inspect one takes a
    // SettingsRepository, the type this create call produces.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsRepository(userSettings, mainSettings, remoteConfig, resultCatcher));
  }
}
