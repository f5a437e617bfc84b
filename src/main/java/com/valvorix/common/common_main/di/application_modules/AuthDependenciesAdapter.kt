/*
 * Implements AuthModuleDependencies by forwarding every getter to one constructor argument. The
 * context and both navigators are returned as passed in; every other getter reads a property or
 * calls a function on CommonUtilsApi, the Firebase, analytics, network or settings component,
 * UserApi or SubscriptionsApi at the time it is called. Nothing is stored beyond the constructor
 * arguments, so whether a caller gets a shared or a fresh object is decided by the component
 * behind each getter.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.domain.FirebaseService

/**
 * Gives sign-in, sign-up and verification what they use: the utilities, Firebase, analytics, the
 * auth network source, the user settings, both navigations and the user and subscription
 * interactors.
 */
class AuthDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val firebaseApi: FirebaseComponent,
    private val analyticsCoreApi: AnalyticsComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val profileTabNavigation: ProfileTabNavigation,
    private val appNavigator: AppNavigator,
    private val applicationContext: Context,
    private val userApi: UserApi,
    private val subscriptionsApi: SubscriptionsApi,
) : AuthModuleDependencies {
    override fun getContext(): Context = applicationContext

    /**
     * getCoroutineContexts returns the DispatcherProvider, while getCoroutineDispatchers below
     * returns the AppScopeProvider; go by the return types when wiring callers.
     */
    override fun getCoroutineContexts(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    override fun getCoroutineDispatchers(): AppScopeProvider = commonUtilsApi.coroutineDispatchers

    /**
     * Auth status notifications, the activities watcher and the result handler all come from the
     * same CommonUtilsApi held here.
     */
    override fun getAuthNotifications(): AuthorizedStatusInteractor = commonUtilsApi.authNotification

    override fun getActivitiesWatcher(): ActivitiesWatcher = commonUtilsApi.activitiesWatcher

    /**
     * Calls userSettingsDataSource() on each request instead of reading a property.
     */
    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettingsDataSource()

    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler

    override fun getNavigation(): AppNavigator = appNavigator

    /**
     * Inner navigation is the ProfileTabNavigation passed in, separate from the AppNavigator
     * returned by getNavigation.
     */
    override fun getInnerNavigation(): ProfileTabNavigation = profileTabNavigation

    /**
     * The user interactor offered to auth is the one that adds premium for the current user.
     */
    override fun getUserInteractor(): AddPremiumForCurrentUserInteractor = userApi.addPremiumForCurrentUserInteractor

    override fun getDateProvider(): DateFormatter = commonUtilsApi.dateFormatter

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    /**
     * Read from the subscriptionProfileIdInteractor property of SubscriptionsApi.
     */
    override fun getSubscriptionsInteractor(): GetSubscriptionProfileIdInteractor =
        subscriptionsApi.subscriptionProfileIdInteractor

    override fun getFirebaseSource(): FirebaseService = firebaseApi.firebaseService

    override fun getAnalyticsInteractor(): AnalyticsTracker = analyticsCoreApi.analyticsTracker

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    /**
     * authNetworkSource() is called on each request, like userSettingsDataSource above.
     */
    override fun getNetworkSource(): AuthNetworkSource = networkCoreApi.authNetworkSource()
}
