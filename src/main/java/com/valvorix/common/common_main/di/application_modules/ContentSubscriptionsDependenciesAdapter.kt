/*
 * Implements ContentSubscriptionsDependencies with seven getter functions. Each getter forwards to
 * one of the three components held from the constructor. The adapter stores nothing else, so the
 * getters can be called in any order, and each call reaches its component afresh.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

/**
 * Gives content subscriptions (followed tags and matches) the settings, the push and subscription
 * network sources and the coroutine helpers.
 */
class ContentSubscriptionsDependenciesAdapter(
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val commonUtilsApi: CommonUtilsApi,
) : ContentSubscriptionsDependencies {
    /**
     * The AppScopeProvider is the value common utils expose as coroutineDispatchers, not the
     * dispatcherProvider returned by the next getter.
     */
    override fun getCoroutines(): AppScopeProvider = commonUtilsApi.coroutineDispatchers

    override fun getDispatchers(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    /**
     * Despite the getter's name, this returns the push-settings network source. The subscriptions
     * network source comes from getNetworkSource.
     */
    override fun getContentSubscriptionsApi(): PushSettingsNetworkSource = networkCoreApi.pushSettingsNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()

    /**
     * Both settings sources are fetched through component functions. Whether repeated calls share
     * one instance depends on the settings component.
     */
    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettingsDataSource()

    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler

    override fun getNetworkSource(): SubscriptionsNetworkSource = networkCoreApi.subscriptionsNetworkSource()
}
