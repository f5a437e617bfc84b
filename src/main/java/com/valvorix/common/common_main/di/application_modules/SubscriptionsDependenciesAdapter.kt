/*
 * Collects what the core subscriptions module depends on: remote config, the main and network
 * settings stores, activity tracking, events, date formatting, dispatchers, and a way to grant
 * premium to the current user. Every member is a computed getter forwarding to the remote
 * settings, core settings, common utilities or user API. Nothing is cached, so each read reflects
 * what those components return at that moment.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsModuleApi

class SubscriptionsDependenciesAdapter(
    private val remoteSettingsExposedComponent: RemoteSettingsExposedComponent,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
) : CoreSubscriptionsModuleApi {
    /**
     * Invokes remoteSettingsRepository() on every access.
     */
    override val remoteSettingsRepository: RemoteConfigSource
        get() = remoteSettingsExposedComponent.remoteSettingsRepository()
    override val activitiesWatcher: ActivitiesWatcher
        get() = commonUtilsApi.activitiesWatcher
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    /**
     * Both settings stores come from coreSettingsApi function calls made on each read.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = coreSettingsApi.mainSettingsDataSource()
    override val networkSettingsDataSource: NetworkSettingsLocalSource
        get() = coreSettingsApi.networkSettingsDataSource()
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateFormatter
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider
    /**
     * The premium grant interactor is the only dependency drawn from userApi.
     */
    override val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor
        get() = userApi.addPremiumForCurrentUserInteractor
}
