package com.valvorix.core.core_network.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProviderImpl
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle
import okhttp3.OkHttpClient

/**
 * Builds the HTTP side of the network part: the header interceptor from the startup data, the
 * call interceptor that reports each request and response, and the ApolloClient that sends every
 * operation to the endpoint the app settled on at start (AppInitialData.baseApiUrl).
 */
class NetworkModule {

    fun provideHeaderInterceptorProvider(
        context: Context,
        appInitialData: AppInitialData,
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
        appTypeHolder: AppTypeHolder,
    ): NetworkInterceptorHandle = HeaderInterceptorProviderImpl(
        context = context,
        sessionToken = appInitialData.authToken,
        antiDDOSHeader = appInitialData.antiDDOSHeader,
        deviceId = appInitialData.deviceId,
        pushToken = appInitialData.pushToken,
        locale = appInitialData.appLocale,
        eventMediator = eventMediator,
        dispatcherProvider = dispatcherProvider,
        appType = appTypeHolder.appType,
        customHeadersJsonString = appInitialData.customHeadersJsonString,
    )

    fun provideNetworkCallInterceptor(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
    ): NetworkCallInterceptor = NetworkCallInterceptor(eventMediator, dispatcherProvider)

    /**
     * Headers go on first, so the call interceptor reports the request as it is sent.
     */
    fun provideOkHttpClient(
        headerInterceptorProvider: NetworkInterceptorHandle,
        networkCallInterceptor: NetworkCallInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptorProvider.interceptor)
        .addInterceptor(networkCallInterceptor)
        .build()

    fun provideApolloClient(
        appInitialData: AppInitialData,
        okHttpClient: OkHttpClient,
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(appInitialData.baseApiUrl)
        .okHttpClient(okHttpClient)
        .build()
}
