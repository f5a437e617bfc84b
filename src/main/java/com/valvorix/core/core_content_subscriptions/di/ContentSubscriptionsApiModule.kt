/*
 * Dagger module that binds the content subscription repository and manager interfaces to their
 * implementations. provideRepository builds the repository from the subscriptions network source,
 * both settings sources and the result catcher; provideInteractor then receives that repository
 * through the graph, together with user settings, the push settings source, the app scope and the
 * dispatchers. Neither method has a scope annotation, so each injection builds a new instance.
 */
package com.valvorix.core.core_content_subscriptions.di

import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManagerImpl
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_content_subscriptions.repository.ContentSubscriptionsRepositoryImpl
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class ContentSubscriptionsApiModule {

    @Provides
    fun provideRepository(
        networkSource: SubscriptionsNetworkSource,
        mainSettings: MainSettingsDataSource,
        userSettings: UserSettingsDataSource,
        resultHandler: ResultCatcher,
    ): ContentSubscriptionsRepository =
        ContentSubscriptionsRepositoryImpl(networkSource, mainSettings, userSettings, resultHandler)

    /**
     * The arguments reach ContentSubscriptionManagerImpl in a different order than they are
     * declared here: the app scope goes third and the push settings source fourth.
     */
    @Provides
    fun provideInteractor(
        repository: ContentSubscriptionsRepository,
        userSettings: UserSettingsDataSource,
        api: PushSettingsNetworkSource,
        coroutines: AppScopeProvider,
        dispatchers: DispatcherProvider,
    ): ContentSubscriptionManager =
        ContentSubscriptionManagerImpl(repository, userSettings, coroutines, api, dispatchers)
}
