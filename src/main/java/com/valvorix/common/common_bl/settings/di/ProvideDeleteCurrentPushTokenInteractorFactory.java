/*
 * Supplies the push-token deletion interactor for DaggerSettingsComponent.getSettingsMerger, which
 * reads each input from SettingsDependencies and null-checks it before calling create.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDeleteCurrentPushTokenInteractorFactory implements Factory<DeleteCurrentPushTokenInteractor> {
  /**
   * Inputs go to the module in the same order: user settings, main settings, push source,
   * ResultCatcher. The component supplies getNetworkSource() as the push source.
   */
  public static DeleteCurrentPushTokenInteractor create(
      SettingsModule module, UserSettingsDataSource userSettings,
      MainSettingsDataSource mainSettings, PushSettingsNetworkSource pushSettings,
      ResultCatcher resultCatcher) {
    // Needs user settings, main settings, the push network source and ResultCatcher, all four
    // exposed by SettingsDependencies. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteCurrentPushTokenInteractor(userSettings, mainSettings, pushSettings, resultCatcher));
  }
}
