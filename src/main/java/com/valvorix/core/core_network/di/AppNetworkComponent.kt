package com.valvorix.core.core_network.di

import android.content.Context
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings

/**
 * What the network component takes from the app: the startup data (endpoint, tokens, headers),
 * push subscription settings, the context and the shared utilities.
 */
interface AppNetworkComponent {
    val appInitialData: AppInitialData
    val appPushSubscriptionsSettings: AppPushSubscriptionsSettings
    val context: Context
    val appTypeHolder: AppTypeHolder
    val eventMediator: EventMediator
    val dateFormatter: DateFormatter
    val dispatcherProvider: DispatcherProvider
}
