/*
 * Implements the analytics dependencies with plain getter functions. Context and the initial app
 * data are returned exactly as passed in, the analytics service comes from the Firebase component,
 * and the coroutine, event and app-type helpers come from the common utilities API.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.domain.FirebaseService

class AnalyticsDependenciesAdapter(
    private val context: Context,
    private val appInitializer: AppInitialData,
    private val commonUtilsApi: CommonUtilsApi,
    private val firebaseComponent: FirebaseComponent,
) : AnalyticsDependencies {
    override fun getContext(): Context = context
    override fun getAppInitializer(): AppInitialData = appInitializer
    override fun getFirebaseAnalytics(): FirebaseService = firebaseComponent.firebaseService
    /**
     * The coroutine provider is the utilities API's coroutineDispatchers value, typed here as
     * AppScopeProvider.
     */
    override fun getCoroutineContextProvider(): AppScopeProvider = commonUtilsApi.coroutineDispatchers
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
}
