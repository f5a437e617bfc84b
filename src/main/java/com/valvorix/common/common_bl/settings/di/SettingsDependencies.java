/*
 * Lists the six outside objects the settings module needs from its host, exposed as getters on a
 * ModuleInjector.
 */
package com.valvorix.common.common_bl.settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface SettingsDependencies extends ModuleInjector {
  /**
   * Passed, along with the user and main settings sources and the result catcher, into
   * ProvideSettingsRepositoryFactory.
   */
  RemoteConfigSource getRemoteSettings();

  ResultCatcher getResultHandler();

  UserSettingsDataSource getUserSettings();

  MainSettingsDataSource getMainSettings();

  PushSettingsNetworkSource getNetworkSource();

  /**
   * Among the factories in this package, only the one that builds the in-review SettingsInteractor
   * takes the Context.
   */
  Context getContext();
}
