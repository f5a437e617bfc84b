/*
 * Lists what the core ads graph takes from outside. DaggerAdsComponent reads each value through a
 * provider that throws a NullPointerException when the getter gives null.
 */
package com.valvorix.core.core_ads.di

import android.content.Context
import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the core ads module takes from the app.
 */
interface CoreAdsModuleApi : ModuleInjector {
    /**
     * context feeds only CustomFormatAdLoader and AppOpenAdSourceImpl. dispatcherProvider also
     * feeds the ads domain and the AdsManager, and the other six values feed only the AdsManager.
     */
    val context: Context
    val appInitialData: AppInitialData
    val remoteConfigSource: RemoteConfigSource
    val checkIsAppInReviewModeInteractor: CheckIsAppInReviewModeInteractor
    val eventMediator: EventMediator
    val appTypeHolder: AppTypeHolder
    val networkSettingsDataSource: NetworkSettingsLocalSource
    val dispatcherProvider: DispatcherProvider
}
