package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor;
import com.valvorix.common.common_bl.settings.domain.GetActivationSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCounterSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.GetNetInspectInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.GetReviewSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;

/**
 * Entry point for the settings interactors. The return type, not the accessor name, decides which
 * interactor a caller receives, so match on type when adding or calling accessors.
 */
public interface SettingsComponent {
  GetReviewSettingInteractor getSettingsLoader();

  GetCustomSettingInteractor getSettingsUpdater();

  GetCounterSettingInteractor getSettingsProvider();

  /**
   * Returns SetNetInspectAddressInteractor, built from MainSettingsDataSource and ResultCatcher
   * rather than from SettingsRepository.
   */
  SetNetInspectAddressInteractor getSettingsRepository();

  GetSettingInteractor getSettingsBridge();

  SetMemoryMonitorEnabledInteractor getSettingsTracker();

  GetNetInspectAddressInteractor getSettingsValidator();

  /**
   * Built from user settings, main settings, the push network source and ResultCatcher.
   */
  DeleteCurrentPushTokenInteractor getSettingsMerger();

  /**
   * Built with an Android Context alongside the repository and ResultCatcher.
   */
  CheckIsAppInReviewModeInteractor getSettingsDetails();

  /**
   * The same in-review interactor, typed as the subscriptions module takes it.
   */
  SettingsInteractor getSettingsInteractor();

  GetActivationSettingInteractor getSettingsPolicy();

  GetPushSettingsInteractor getSettingsWriter();

  CheckShouldShowTableHintInteractor getSettingsResult();

  GetOnboardingSettingInteractor getSettingsSync();

  /**
   * Depends on UpdateOnboardingActivationCounterInteractor, which in turn is built from SettingsRepository and
   * RemoteConfigSource.
   */
  SaveOnboardingIsShownInteractor getSettingsObserver();

  SetNeverShowTableHintInteractor getSettingsModel();

  GetCustomHeadersInteractor getSettingsFilter();

  CheckSettingInteractor getSettingsCache();

  CheckShouldShowSuspendedHintInteractor getSettingsGateway();

  SaveTableHintIsShownInteractor getSettingsScheduler();

  CheckMemoryMonitorEnabledInteractor getSettingsInfo();

  GetSuspendedHintInteractor getSettingsStore();

  SaveCustomHeadersInteractor getSettingsNotifier();

  CheckNetworkMonitorEnabledInteractor getSettingsMapper();

  SetSuspendedHintDismissedInteractor getSettingsLimit();

  GetNetInspectInteractor getSettingsRemote();

  /**
   * Built from RemoteConfigSource and ResultCatcher, without SettingsRepository.
   */
  GetAppShareLinkInteractor getSettingsReader();
}
