/*
 * Serves the match main feature through getter functions that each forward to one injected
 * component: navigation, utilities, analytics, share tooling, page links, match interactors,
 * discussions, content subscriptions, user and database. The navigator is returned as passed in.
 * The rest are looked up on each call, and nothing is kept between calls. Function names are
 * paired with return types as MatchMainDependencies declares them, and the return type shows where
 * a value comes from. For example, getMatchesRepository returns the interactor that saves favorite
 * match info.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.di.CoreDatabaseApi
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies

/**
 * Gives the MatchMainDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class MatchMainDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val discussionsApi: DiscussionsApi,
    private val matchesApi: MatchesApi,
    private val commonToolApi: ShareDependencies,
    private val pageApi: PageApi,
    private val contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
    private val databaseCoreApi: CoreDatabaseApi,
) : MatchMainDependencies {
    override fun getNavigator(): AppNavigator = appNavigator
    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
    /**
     * The tracker is a property of the analytics component and is read again on each call.
     */
    override fun getAnalyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker
    /**
     * The share launcher is the share component's shareManager property.
     */
    override fun getShareHelper(): ShareLauncher = commonToolApi.shareManager
    override fun getPageInteractor(): PageShareLinkInteractor = pageApi.pageShareLinkInteractor()
    /**
     * The read side of matchesApi is handed out here: getMatchesInteractor gives the team matches
     * interactor, getMatchesDataSource gives the short info loader and getMatchesFetcher gives the
     * status loader.
     */
    override fun getMatchesInteractor(): MatchesInteractor = matchesApi.teamMatchesInteractor()
    override fun getMatchesDataSource(): MatchShortInfoLoader = matchesApi.matchShortInfoLoader()
    override fun getMatchesFetcher(): MatchStatusLoader = matchesApi.matchStatusLoader()
    /**
     * The next three functions hand out the writers. getMatchesRepository saves favorite info,
     * getMatchesUpdates saves a match to the device calendar and getMatchesLoader removes favorite
     * info.
     */
    override fun getMatchesRepository(): SaveFavoriteMatchesInfoInteractor = matchesApi.saveFavoriteMatchesInfoInteractor()
    override fun getMatchesUpdates(): SaveMatchSavedToDeviceCalendarInteractor = matchesApi.saveMatchSavedToDeviceCalendarInteractor()
    override fun getMatchesLoader(): RemoveFavoriteMatchesInfoInteractor = matchesApi.removeFavoriteMatchesInfoInteractor()
    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor()
    override fun getContentSubscriptions(): ContentSubscriptionManager = contentSubscriptionsCoreApi.interactor
    /**
     * getUserInteractor reads userApi's currentUserIdInteractor property, while getUserDomainApi
     * gets the user info interactor through a call.
     */
    override fun getUserInteractor(): GetCurrentUserIdInteractor = userApi.currentUserIdInteractor
    override fun getUserDomainApi(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor()
    /**
     * The device calendar source is the database component's databaseSettings property, the same
     * property the match center adapter uses for its calendar source.
     */
    override fun getDatabaseApi(): DeviceCalendarDataSource = databaseCoreApi.databaseSettings
}
