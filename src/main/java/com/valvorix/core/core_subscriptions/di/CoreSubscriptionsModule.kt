/*
 * Dagger module that assembles the premium subscriptions manager from shared app services: date
 * formatting, activity tracking, the event mediator, stored network settings and coroutine
 * dispatchers. It creates the AdaptySubscriptionMapper itself from the injected DateFormatter
 * instead of receiving it from the graph.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManagerImpl
import com.valvorix.core.core_subscriptions.mapper.AdaptySubscriptionMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoreSubscriptionsModule {

    @Provides
    @Singleton
    fun providePremiumSubscriptionsManager(
        dateFormatter: DateFormatter,
        activitiesWatcher: ActivitiesWatcher,
        eventMediator: EventMediator,
        networkSettingsDataSource: NetworkSettingsLocalSource,
        dispatcherProvider: DispatcherProvider,
    ): PremiumSubscriptionsManager = PremiumSubscriptionsManagerImpl(
        mapper = AdaptySubscriptionMapper(dateFormatter),
        activitiesWatcher = activitiesWatcher,
        eventMediator = eventMediator,
        networkSettingsDataSource = networkSettingsDataSource,
        dispatcherProvider = dispatcherProvider,
    )
}
