/*
 * Declares every object the feed's component takes from outside. Each property is read by
 * DaggerFeatureFeedMainComponent in one of three ways: to build the repository, interactor and
 * mappers, when injecting the fragment, or as a view model factory argument. Kotlin exposes each
 * val as a getX() method, which the component calls. A getter may be called many times, so the
 * implementation decides whether to return one instance or new ones.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ModuleInjector
import com.valvorix.poll.domain.VotePollUseCase

/**
 * What this feature takes from the app.
 */
interface FeatureFeedMainDependencies : ModuleInjector {
    /**
     * Read only on the first get() of the fragment's adsDelegatesProvider Lazy.
     */
    val adsDelegatesProvider: AdsDelegatesProvider
    val adsManager: AdsManager
    val analytics: AnalyticsTracker
    /**
     * Passed to both the repository and the feed UI mapper.
     */
    val appTypeHolder: AppTypeHolder
    /**
     * Read at inject time, not lazily.
     */
    val inAppRateUsUIController: ReviewLauncher
    val mainSettingsLocalDataSource: MainSettingsDataSource
    /**
     * Goes only into the repository, together with the two settings sources and appTypeHolder.
     */
    val newPostsOnMainFeedNetworkSource: MainFeedNetworkSource
    val recentSportsLocalDataSource: SavedSportsDataSource
    /**
     * Read five times for each reducer built, once per mapper that takes it.
     */
    val resourceManager: ResourceManager
    val screensCounter: ScreensCounter
    val userSettingsLocalDataSource: UserSettingsDataSource
    /**
     * This and every property below are read only when the view model factory is first built.
     */
    val adminCommentsInteractor: AdminCommentsInteractor
    val adminInteractor: AdminInteractor
    val appNavigator: AppNavigator
    val complaintsInteractor: ComplaintsInteractor
    val deleteUserPostInteractor: DeleteUserPostInteractor
    val dispatcherProvider: DispatcherProvider
    val eventMediator: EventMediator
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
    val temporaryBanUserInteractor: TemporaryBanUserInteractor
    val voteInteractor: VoteInteractor
    val votePollUseCase: VotePollUseCase
}
