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

/**
 * Gives analytics the app context, initial data and shared utilities. The AppInitialData value is
 * received under the name appInitializer.
 */
class AnalyticsDependenciesAdapter(
    override val context: Context,
    override val appInitializer: AppInitialData,
    private val commonUtilsApi: CommonUtilsApi,
    private val firebaseComponent: FirebaseComponent,
) : AnalyticsDependencies {
    /**
     * The Firebase service doubles as firebaseAnalytics.
     */
    override val firebaseAnalytics: FirebaseService
        get() = firebaseComponent.firebaseService
    /**
     * coroutineContextProvider is the AppScopeProvider that commonUtilsApi exposes as
     * coroutineDispatchers.
     */
    override val coroutineContextProvider: AppScopeProvider
        get() = commonUtilsApi.coroutineDispatchers
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
}
