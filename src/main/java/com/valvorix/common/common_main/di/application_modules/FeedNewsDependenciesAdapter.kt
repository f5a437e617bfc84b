/*
 * Implements FeedNewsFeatureApi for the news feed by mapping each property onto a getter over one
 * of the components handed to the constructor. Those components are core ads, analytics, common
 * utils, network, settings, comments, business ads and votes. Some names differ from their
 * sources, for example savedSportsLocalSource and settingsLocalSource, so trace values through the
 * getter bodies. appNavigator is the only value stored as-is; there is no other state and no call
 * order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsFeatureApi

/**
 * Gives the FeedNewsFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class FeedNewsDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsCoreApi: AdsComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    override val appNavigator: AppNavigator,
    private val bestPostsApi: BestPostsApi,
    private val userApi: UserApi,
    private val discussionsApi: DiscussionsApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val adsApi: AdsApi,
    private val commentsApi: CommentsApi,
    private val adminApi: AdminApi,
    private val voteCoreApi: VoteCoreApi,
) : FeedNewsFeatureApi {
    /**
     * Ad delegates come from a core-ads function, and the ads manager next comes from a core-ads
     * property.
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
     * The app type holder is a property read on common utils.
     */
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    /**
     * The news feed source comes from the network component's newsFeedNetworkSource function.
     */
    override val newsFeedNetworkSource: NewsFeedNetworkSource
        get() = networkCoreApi.newsFeedNetworkSource()
    /**
     * Resource manager, result handler and screens counter are property reads on common utils.
     */
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    /**
     * Saved sports, under a local-source name, come from the settings component's
     * savedSportsDataSource function.
     */
    override val savedSportsLocalSource: SavedSportsDataSource
        get() = settingsCoreApi.savedSportsDataSource()
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
    /**
     * Main settings, exposed as settingsLocalSource, come from the settings component.
     */
    override val settingsLocalSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    /**
     * The comments interactor is obtained from the comments API's getCommentsInteractor function
     * on every read.
     */
    override val commentsInteractor: CommentsInteractor
        get() = commentsApi.getCommentsInteractor()
    /**
     * Dispatcher provider and event mediator are property reads on common utils.
     */
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    /**
     * Only the header banner interactor comes from the business ads API here; this feed takes no
     * footer interactor.
     */
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    /**
     * The vote interactor comes from a function of the vote core API.
     */
    override val voteInteractor: VoteInteractor
        get() = voteCoreApi.voteInteractor()
}
