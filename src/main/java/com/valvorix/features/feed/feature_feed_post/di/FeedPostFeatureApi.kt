/*
 * Declares every object the posts feature receives from outside: data sources, interactors,
 * navigation, analytics, ads and coroutine helpers. DaggerPostsFeedComponent reads each property
 * through its getter and null-checks it. It then either passes the value straight to a view model
 * factory or fragment, or builds the repository, interactors and mappers on top of it.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What this feature takes from the app.
 */
interface FeedPostFeatureApi : ModuleInjector {
    /**
     * Never handed to a view model as is; each analytics provider wraps it in a new
     * AnalyticsInteractorImpl.
     */
    val analyticsTracker: AnalyticsTracker
    /**
     * Its type is AdminInteractor; the feed factory receives it unchanged.
     */
    val addReactionsToContentInteractor: AdminInteractor
    /**
     * Used only by PostsFeedFragment's injection, not by either view model factory.
     */
    val adsDelegatesProvider: AdsDelegatesProvider
    val appNavigator: AppNavigator
    val appTypeHolder: AppTypeHolder
    val authorizedStatusInteractor: AuthorizedStatusInteractor
    val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
    /**
     * Typed CommentCountNotificator; the feed factory takes it as its second argument.
     */
    val commentAddedNotificationInteractor: CommentCountNotificator
    val complaintsInteractor: ComplaintsInteractor
    val deleteUserPostInteractor: DeleteUserPostInteractor
    val dispatcherProvider: DispatcherProvider
    val eventMediator: EventMediator
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor
    val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
    /**
     * Like adsDelegatesProvider, only injected into PostsFeedFragment.
     */
    val screensCounter: ScreensCounter
    val temporaryBanUserInteractor: TemporaryBanUserInteractor
    /**
     * Read in three places: inside the posts repository, on its own for the feed factory, and for
     * the container factory.
     */
    val userDataLocalSource: UserSettingsDataSource
    val voteInteractor: VoteInteractor
    /**
     * Read only when the feed interactor's provider runs, as the repository's first argument.
     */
    val postsFeedNetworkSource: PostsFeedNetworkSource
    /**
     * One instance serves both the best posts mapper and the filter mapper.
     */
    val resourceManager: ResourceManager
    val savedSportsDataSource: SavedSportsDataSource
    /**
     * Feeds the posts repository and supplies the locale code used when loading sports for the
     * container.
     */
    val settingsLocalSource: MainSettingsDataSource
    val sportsNetworkSource: SportsNetworkSource
    val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
    /**
     * Only the container's factory receives the app scope.
     */
    val appScopeProvider: AppScopeProvider
}
