/*
 * Implements FeedPostFeatureApi for the post feed by mapping each property onto a getter over one
 * of the components handed to the constructor. Those components are analytics, core ads, common
 * utils, complaints, network, settings, discussions, votes, admin, user, auth, subscriptions and
 * business ads. Several properties are named for a role rather than for their source, so the
 * getter body is the reliable guide to where a value comes from. appNavigator is the only value
 * stored as-is. Everything else is resolved at read time, and nothing depends on the order of
 * reads.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.di.FeedPostFeatureApi

/**
 * Gives the FeedPostFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class FeedPostDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: AdsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    override val appNavigator: AppNavigator,
    private val discussionsApi: DiscussionsApi,
    private val voteCoreApi: VoteCoreApi,
    private val adminApi: AdminApi,
    private val userApi: UserApi,
    private val authCoreApi: AuthDependencies,
    private val subscriptionsApi: SubscriptionsApi,
    private val adsApi: AdsApi,
) : FeedPostFeatureApi {
    /**
     * The analytics tracker is a property read on the analytics component.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * Despite its name, this property returns the admin API's adminInteractor, typed
     * AdminInteractor.
     */
    override val addReactionsToContentInteractor: AdminInteractor
        get() = adminApi.adminInteractor()
    override val adsDelegatesProvider: AdsDelegatesProvider
        get() = adsCoreApi.adsDelegatesProvider()
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    /**
     * The authorized-status interactor is the auth component's authNotificationManager property.
     */
    override val authorizedStatusInteractor: AuthorizedStatusInteractor
        get() = authCoreApi.authNotificationManager
    /**
     * The top-bar subscription button check is a property read on the subscriptions API.
     */
    override val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
        get() = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
    /**
     * Comment-added notifications are served by the CommentCountNotificator from common utils.
     */
    override val commentAddedNotificationInteractor: CommentCountNotificator
        get() = commonUtilsApi.commentCountNotificator
    /**
     * The complaints interactor comes from a function of the complaints core API.
     */
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsCoreApi.complaintsInteractor()
    /**
     * Post deletion and both ban interactors come from the admin API, each through its own
     * function. This is the same API that backs the reactions property above.
     */
    override val deleteUserPostInteractor: DeleteUserPostInteractor
        get() = adminApi.deleteUserPostInteractor()
    /**
     * Dispatcher provider, event mediator, resource manager and screens counter are property reads
     * on common utils.
     */
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    /**
     * Current-user info comes from calling the user API's function on each read.
     */
    override val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    /**
     * The header banner interactor comes from the business ads API, while the ad delegates above
     * come from the core ads component.
     */
    override val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor()
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
    override val temporaryBanUserInteractor: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor()
    /**
     * User settings, exposed as userDataLocalSource, come from the settings component.
     */
    override val userDataLocalSource: UserSettingsDataSource
        get() = settingsCoreApi.userSettingsDataSource()
    /**
     * The vote interactor comes from a function of the vote core API.
     */
    override val voteInteractor: VoteInteractor
        get() = voteCoreApi.voteInteractor()
    /**
     * Posts feed and sports data come from two separate network-component functions, this one and
     * sportsNetworkSource below.
     */
    override val postsFeedNetworkSource: PostsFeedNetworkSource
        get() = networkCoreApi.postsFeedNetworkSource()
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * Saved sports and main settings both come from the settings component; main settings is
     * exposed as settingsLocalSource.
     */
    override val savedSportsDataSource: SavedSportsDataSource
        get() = settingsCoreApi.savedSportsDataSource()
    override val settingsLocalSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    override val sportsNetworkSource: SportsNetworkSource
        get() = networkCoreApi.sportsNetworkSource()
    /**
     * The unread-discussions count interactor is the only value taken from the discussions API.
     */
    override val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
        get() = discussionsApi.unreadDiscussionsCountInteractor()
    /**
     * The AppScopeProvider comes from the common-utils property named coroutineDispatchers.
     * ContentSubscriptionsDependenciesAdapter uses the same source for getCoroutines.
     */
    override val appScopeProvider: AppScopeProvider
        get() = commonUtilsApi.coroutineDispatchers
}
