/*
 * Lists what the auth feature needs from the rest of the app: platform context, coroutine helpers,
 * activity tracking, result handling, navigation, settings, formatting, resources, subscription
 * and premium interactors, analytics, events, and the Firebase and network sources. Because it
 * extends ModuleInjector, an implementation must also satisfy that interface.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.firebase.domain.FirebaseService;
import com.valvorix.module_injector.ModuleInjector;

public interface AuthModuleDependencies extends ModuleInjector {
    Context getContext();

    /**
     * DispatcherProvider is the type AuthInteractorFactory and AuthRepositoryFactory cast their
     * coroutineContextsProvider values to; the AppScopeProvider from getCoroutineDispatchers
     * matches AuthInteractorFactory's dispatchersProvider cast.
     */
    DispatcherProvider getCoroutineContexts();

    AppScopeProvider getCoroutineDispatchers();

    AuthorizedStatusInteractor getAuthNotifications();

    ActivitiesWatcher getActivitiesWatcher();

    UserSettingsDataSource getUserSettings();

    ResultCatcher getResultHandler();

    AppNavigator getNavigation();

    ProfileTabNavigation getInnerNavigation();

    AddPremiumForCurrentUserInteractor getUserInteractor();

    /**
     * The DateFormatter returned here is the type EmailVerificationStateFactory casts its
     * dateProvider value to.
     */
    DateFormatter getDateProvider();

    ResourceManager getResourceManager();

    GetSubscriptionProfileIdInteractor getSubscriptionsInteractor();

    /**
     * FirebaseService is the type FirebaseAuthDataSourceFactory passes to the module as
     * firebaseDomain.
     */
    FirebaseService getFirebaseSource();

    AnalyticsTracker getAnalyticsInteractor();

    EventMediator getEventMediator();

    AuthNetworkSource getNetworkSource();
}
