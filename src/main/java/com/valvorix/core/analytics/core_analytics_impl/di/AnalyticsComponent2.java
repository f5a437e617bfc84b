/*
 * Lists the six outside objects the analytics graph needs; DaggerAnalyticsComponent wraps each
 * getter in a provider that calls it on demand and throws NullPointerException on null. Context,
 * app initial data and the coroutine scope provider are each shared by two factories.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.firebase.domain.FirebaseService;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Dependencies of the analytics component.
 */
public interface AnalyticsComponent2 extends ModuleInjector {
    AppScopeProvider getCoroutineContextProvider();

    Context getContext();

    AppInitialData getAppInitializer();

    EventMediator getEventMediator();

    FirebaseService getFirebaseAnalytics();

    AppTypeHolder getAppTypeHolder();
}
