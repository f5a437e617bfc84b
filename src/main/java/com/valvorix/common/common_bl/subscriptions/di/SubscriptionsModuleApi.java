/*
 * Defines the nine services that the subscriptions component draws on. It extends ModuleInjector
 * and is the object that Builder.subscriptionsDependencies requires before build().
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;
import com.valvorix.module_injector.ModuleInjector;

public interface SubscriptionsModuleApi extends ModuleInjector {
    ResultCatcher getResultCatcher();
    EventMediator getEventMediator();
    /**
     * PremiumSubscriptionsManager is read by fourteen of the sixteen component accessors. Each
     * other service here feeds between one and three interactors.
     */
    PremiumSubscriptionsManager getPremiumSubscriptionsManager();
    AnalyticsTracker getAnalyticsTracker();
    AddPremiumForCurrentUserInteractor getAddPremiumForCurrentUserInteractor();
    SettingsInteractor getSettingsInteractor();
    MainSettingsDataSource getMainSettingsDataSource();
    RemoteConfigSource getRemoteConfigSource();
    NetworkSettingsLocalSource getNetworkSettingsLocalSource();
}
