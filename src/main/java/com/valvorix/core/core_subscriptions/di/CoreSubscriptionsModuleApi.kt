/*
 * Declares the dependencies an outside component must supply before the core subscriptions graph
 * can be built. The generated component reads each property through its Java getter, and only when
 * a provider's get() runs.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the core subscriptions module takes from the app.
 */
interface CoreSubscriptionsModuleApi : ModuleInjector {
    val remoteSettingsRepository: RemoteConfigSource
    val activitiesWatcher: ActivitiesWatcher
    val eventMediator: EventMediator
    val mainSettingsDataSource: MainSettingsDataSource
    /**
     * Seen from Java as getNetworkSettingsDataSource(). The component hands it to the manager,
     * which writes the premium flag into it for every profile it applies.
     */
    val networkSettingsDataSource: NetworkSettingsLocalSource
    val dateFormatter: DateFormatter
    val dispatcherProvider: DispatcherProvider
    val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor
}
