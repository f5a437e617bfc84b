/*
 * Implements SubscriptionsModuleApi by forwarding each getter to one of the seven components
 * passed to the constructor, which are the only state it holds. ResultCatcher and EventMediator
 * come from CommonUtilsApi, the premium manager from CoreSubscriptionsApi, the tracker from
 * AnalyticsComponent and the premium-for-user interactor from UserApi. Settings reads are split
 * between the business-layer SettingsComponent and the core settings component, and remote config
 * comes from the remote settings component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsModuleApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApi
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

/**
 * Gives the subscription interactors the premium manager, the settings and remote config, the
 * user's premium binding and analytics.
 */
class SubscriptionsModuleDependenciesAdapter(
    private val subscriptionsCoreApi: CoreSubscriptionsApi,
    private val settingsApi: SettingsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val remoteSettingsCoreApi: RemoteSettingsExposedComponent,
    private val analyticsCoreApi: AnalyticsComponent,
) : SubscriptionsModuleApi {
    /**
     * A property read on CommonUtilsApi, repeated on every call and exposed here under the
     * ResultCatcher type.
     */
    override fun getResultCatcher(): ResultCatcher = commonUtilsApi.resultHandler

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getPremiumSubscriptionsManager(): PremiumSubscriptionsManager =
        subscriptionsCoreApi.premiumSubscriptionsManager

    override fun getAnalyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

    override fun getAddPremiumForCurrentUserInteractor(): AddPremiumForCurrentUserInteractor =
        userApi.addPremiumForCurrentUserInteractor

    /**
     * Read from the business-layer SettingsComponent, not from settingsCoreApi, which supplies the
     * two data sources below; keep the two components apart when rewiring.
     */
    override fun getSettingsInteractor(): SettingsInteractor = settingsApi.getSettingsInteractor()

    override fun getMainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

    /**
     * The remote settings component's remoteSettingsRepository() is handed out under the
     * RemoteConfigSource type, so callers see only that interface.
     */
    override fun getRemoteConfigSource(): RemoteConfigSource = remoteSettingsCoreApi.remoteSettingsRepository()

    /**
     * Same core settings component as getMainSettingsDataSource, through its
     * networkSettingsDataSource() factory.
     */
    override fun getNetworkSettingsLocalSource(): NetworkSettingsLocalSource = settingsCoreApi.networkSettingsDataSource()
}
