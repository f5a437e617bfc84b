/*
 * Registers a Dagger module with five unscoped provider methods, so Dagger calls a method again
 * each time its type is injected. Data flows in two chains. In the first, the network component's
 * push settings source and the result handler build the repository, which the settings manager
 * then receives with the utils, settings and Firebase pieces. In the second, the event mediator
 * and dispatchers build the chat-visibility resolver, which the notification handler takes along
 * with analytics, initial app data and the app type holder.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver
import com.valvorix.common.common_main.push.PushNotificationHandler
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_main.push.PushSettingsManagerImpl
import com.valvorix.common.common_main.push.PushSettingsRepository
import com.valvorix.common.common_main.push.PushSettingsRepositoryImpl
import com.valvorix.common.common_main.push.mapper.PushMapper
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.firebase.domain.FirebaseService
import dagger.Module
import dagger.Provides

/**
 * Push bindings: the token and switches manager, its server repository, the message mapper and
 * the handler that shows a received push.
 */
@Module
class PushModule {

    /**
     * The repository takes only the push settings source from the network component, not the whole
     * component.
     */
    @Provides
    fun providePushSettingsRepository(networkApi: CoreNetworkApi, resultHandler: ResultCatcher): PushSettingsRepository =
        PushSettingsRepositoryImpl(
            pushSettingsNetworkSource = networkApi.pushSettingsNetworkSource,
            resultHandler = resultHandler,
        )

    /**
     * Dagger fills pushSettingsRepository from providePushSettingsRepository above; the manager
     * receives the whole utils and settings components rather than single members.
     */
    @Provides
    fun providePushSettingsManager(
        pushSettingsRepository: PushSettingsRepository,
        utilsApi: CommonUtilsApi,
        settingsApi: CoreSettingsExposedComponent,
        firebaseService: FirebaseService,
        context: Context,
    ): PushSettingsManager = PushSettingsManagerImpl(
        context = context,
        pushSettingsRepository = pushSettingsRepository,
        commonUtilsApi = utilsApi,
        settingsApi = settingsApi,
        firebaseService = firebaseService,
    )

    /**
     * Takes no inputs, so every injection gets a newly constructed mapper.
     */
    @Provides
    fun provideMapper(): PushMapper = PushMapper()

    @Provides
    fun provideChatScreenVisibilityStateResolver(
        eventMediator: EventMediator,
        coroutineDispatchers: DispatcherProvider,
    ): ChatScreenVisibilityStateResolver = ChatScreenVisibilityStateResolver(
        eventMediator = eventMediator,
        dispatcherProvider = coroutineDispatchers,
    )

    /**
     * The chatScreenVisibilityResolver parameter is supplied by
     * provideChatScreenVisibilityStateResolver, so each handler Dagger builds gets a resolver made
     * from the event mediator and dispatchers.
     */
    @Provides
    fun provideNotificationHandler(
        context: Context,
        analyticsInteractor: AnalyticsInteractor2,
        chatScreenVisibilityResolver: ChatScreenVisibilityStateResolver,
        appInitialData: AppInitialData,
        appTypeHolder: AppTypeHolder,
    ): PushNotificationHandler = PushNotificationHandler(
        context = context,
        analyticsInteractor = analyticsInteractor,
        chatScreenVisibilityStateResolver = chatScreenVisibilityResolver,
        appInitialData = appInitialData,
        appTypeHolder = appTypeHolder,
    )
}
