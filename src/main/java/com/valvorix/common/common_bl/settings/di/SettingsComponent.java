/*
 * Declares the settings interactors the rest of the app can obtain, one accessor per interactor
 * type. The accessor names do not follow the returned types, so pick an accessor by its return
 * type. Where this package shows a factory for a returned type, a SettingsModule method builds it,
 * usually from SettingsRepository alone. The component declares no methods for supplying its
 * inputs; SettingsDependencies lists them.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor;
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor;
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;

public interface SettingsComponent {
  GetOnboardingShownFlagInteractor getSettingsLoader();

  /**
   * Returns GetCustomSettingInteractor, which ProvideSettingsReaderFactory builds from
   * SettingsRepository alone.
   */
  GetCustomSettingInteractor getSettingsUpdater();

  /**
   * Returns SetNetworkMonitorEnabledInteractor, which
   * ProvideSetNetworkMonitorEnabledInteractorFactory builds from SettingsRepository;
   * CheckNetworkMonitorEnabledInteractor is reached through getSettingsMapper.
   */
  SetNetworkMonitorEnabledInteractor getSettingsProvider();

  /**
   * Returns SetNetInspectAddressInteractor, which ProvideSetNetInspectAddressInteractorFactory
   * builds from MainSettingsDataSource and ResultCatcher instead of SettingsRepository; the
   * matching getter is getSettingsValidator.
   */
  SetNetInspectAddressInteractor getSettingsRepository();

  GetFirebaseTestAppEnabledInteractor getSettingsBridge();

  SetMemoryMonitorEnabledInteractor getSettingsTracker();

  GetNetInspectAddressInteractor getSettingsValidator();

  DeleteCurrentPushTokenInteractor getSettingsMerger();

  /**
   * ProvideCheckIsAppInReviewModeInteractorFactory needs a Context besides the repository and
   * result catcher to build the in-review interactor.
   */
  CheckIsAppInReviewModeInteractor getSettingsDetails();

  /**
   * The same in-review interactor, typed as the subscriptions module takes it.
   */
  SettingsInteractor getSettingsInteractor();

  /**
   * SetLogServerEnabledInteractor pairs with GetLogServerEnabledInteractor, returned by
   * getSettingsCache.
   */
  SetLogServerEnabledInteractor getSettingsPolicy();

  GetPushSettingsInteractor getSettingsWriter();

  /**
   * Returns CheckShouldShowTableHintInteractor, which
   * ProvideCheckShouldShowTableHintInteractorFactory builds from SettingsRepository; the
   * table-hint writers are getSettingsModel and getSettingsScheduler.
   */
  CheckShouldShowTableHintInteractor getSettingsResult();

  SetFirebaseTestAppEnabledInteractor getSettingsSync();

  /**
   * Depends on UpdateOnboardingActivationCounterInteractor, which in turn is built from SettingsRepository and
   * RemoteConfigSource.
   */
  SaveOnboardingIsShownInteractor getSettingsObserver();

  /**
   * Returns SetNeverShowTableHintInteractor, which ProvideSetNeverShowTableHintInteractorFactory
   * builds from SettingsRepository.
   */
  SetNeverShowTableHintInteractor getSettingsModel();

  GetCustomHeadersInteractor getSettingsFilter();

  /**
   * Returns GetLogServerEnabledInteractor, which ProvideGetLogServerEnabledInteractorFactory
   * builds from SettingsRepository.
   */
  GetLogServerEnabledInteractor getSettingsCache();

  /**
   * The suspended-hint interactors are reached through getSettingsGateway, getSettingsStore and
   * getSettingsLimit.
   */
  CheckShouldShowSuspendedHintInteractor getSettingsGateway();

  SaveTableHintIsShownInteractor getSettingsScheduler();

  CheckMemoryMonitorEnabledInteractor getSettingsInfo();

  /**
   * Returns GetSuspendedHintInteractor, which ProvideSettingsConfigFactory builds from
   * SettingsRepository.
   */
  GetSuspendedHintInteractor getSettingsStore();

  SaveCustomHeadersInteractor getSettingsNotifier();

  CheckNetworkMonitorEnabledInteractor getSettingsMapper();

  SetSuspendedHintDismissedInteractor getSettingsLimit();

  GetOnboardingActivationCounterInteractor getSettingsRemote();

  GetAppShareLinkInteractor getSettingsReader();
}
