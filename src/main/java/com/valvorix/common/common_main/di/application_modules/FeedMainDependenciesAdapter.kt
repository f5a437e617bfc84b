/*
 * Implements FeatureFeedMainDependencies for the main feed by mapping each property onto a getter
 * that reads one of the components handed to the constructor. Those components are core ads,
 * analytics, common utils, rate-us, settings, network, admin, complaints, user, votes and polls.
 * Several properties have names that differ from their sources, such as a review launcher exposed
 * as an in-app rate-us controller. When tracing where a value comes from, go by the getter bodies.
 * appNavigator is the only stored value; the adapter keeps no other state and needs no call order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.leagues.di.LeaguesApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_rate_us.di.RateUsFeatureApi
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies
import com.valvorix.poll.di.PollComponent
import com.valvorix.poll.domain.VotePollUseCase

/**
 * Gives the FeatureFeedMainDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class FeedMainDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsCoreApi: AdsComponent,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    override val appNavigator: AppNavigator,
    private val bestPostsApi: BestPostsApi,
    private val discussionsApi: DiscussionsApi,
    private val rateUsApi: RateUsFeatureApi,
    private val adsApi: AdsApi,
    private val matchesApi: MatchesApi,
    private val adminApi: AdminApi,
    private val userApi: UserApi,
    private val authCoreApi: AuthDependencies,
    private val subscriptionsApi: SubscriptionsApi,
    private val pollApi: PollComponent,
    private val commentsApi: CommentsApi,
    private val voteCoreApi: VoteCoreApi,
    private val leaguesApi: LeaguesApi,
) : FeatureFeedMainDependencies {
    /**
     * Ad delegates come from a function of the core ads component, while the ads manager next is a
     * property read on the same component.
     */
    override val adsDelegatesProvider: AdsDelegatesProvider
        get() = adsCoreApi.adsDelegatesProvider()
    override val adsManager: AdsManager
        get() = adsCoreApi.adsManager
    /**
     * Exposed as analytics, but the value is the analytics component's analyticsTracker.
     */
    override val analytics: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * App type holder, resource manager and screens counter are property reads on common utils.
     */
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    /**
     * The feed's in-app rate-us controller is the ReviewLauncher returned by the rate-us API's
     * reviewLauncher function.
     */
    override val inAppRateUsUIController: ReviewLauncher
        get() = rateUsApi.reviewLauncher()
    /**
     * Main settings, exposed under a local-data-source name, come from the settings component's
     * mainSettingsDataSource function.
     */
    override val mainSettingsLocalDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    /**
     * New posts for the main feed come from the network component's main feed source.
     */
    override val newPostsOnMainFeedNetworkSource: MainFeedNetworkSource
        get() = networkCoreApi.mainFeedNetworkSource()
    /**
     * Recent sports are served by the settings component's saved-sports data source.
     */
    override val recentSportsLocalDataSource: SavedSportsDataSource
        get() = settingsCoreApi.savedSportsDataSource()
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
    /**
     * User settings, again under a local-data-source name, come from the settings component.
     */
    override val userSettingsLocalDataSource: UserSettingsDataSource
        get() = settingsCoreApi.userSettingsDataSource()
    /**
     * Admin comments, admin actions, post deletion and both ban interactors all come from the
     * admin API, each through its own function.
     */
    override val adminCommentsInteractor: AdminCommentsInteractor
        get() = adminApi.adminCommentsInteractor()
    override val adminInteractor: AdminInteractor
        get() = adminApi.adminInteractor()
    /**
     * The complaints interactor comes from a function of the complaints core API.
     */
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsCoreApi.complaintsInteractor()
    override val deleteUserPostInteractor: DeleteUserPostInteractor
        get() = adminApi.deleteUserPostInteractor()
    /**
     * Dispatcher provider and event mediator are plain property reads on common utils.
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
    override val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor()
    override val temporaryBanUserInteractor: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor()
    /**
     * The vote interactor comes from the vote core API, separately from the poll use case below.
     */
    override val voteInteractor: VoteInteractor
        get() = voteCoreApi.voteInteractor()
    /**
     * The poll use case is a property read on the poll component, not a function call.
     */
    override val votePollUseCase: VotePollUseCase
        get() = pollApi.votePollUseCase
}
