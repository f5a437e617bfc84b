/*
 * Gives the core ads module everything it asks for, mixing values fixed at construction with
 * values fetched on demand. Context and the initial app data are stored once as constructor
 * properties. Every other overridden member is a computed getter that reaches into the remote
 * settings, core settings, common utilities or settings component on every read. Nothing is cached
 * here, so the ads module receives whatever those components return at the moment of access.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.core.core_ads.di.CoreAdsModuleApi

class AdsCoreDependenciesAdapter(
    override val context: Context,
    override val appInitialData: AppInitialData,
    private val remoteSettingsExposedComponent: RemoteSettingsExposedComponent,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val settingsComponent: SettingsComponent,
) : CoreAdsModuleApi {
    /**
     * Calls remoteSettingsRepository() on each access and exposes the result under the
     * RemoteConfigSource type.
     */
    override val remoteConfigSource: RemoteConfigSource
        get() = remoteSettingsExposedComponent.remoteSettingsRepository()
    /**
     * Supplied by settingsDetails; that value must implement CheckIsAppInReviewModeInteractor for
     * this override to compile.
     */
    override val checkIsAppInReviewModeInteractor: CheckIsAppInReviewModeInteractor
        get() = settingsComponent.settingsDetails
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    override val networkSettingsDataSource: NetworkSettingsLocalSource
        get() = coreSettingsApi.networkSettingsDataSource()
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider
}
