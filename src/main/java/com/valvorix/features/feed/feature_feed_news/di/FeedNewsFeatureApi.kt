/*
 * Lists what the news feed takes from the app; DaggerNewsFeedComponent reads each property through
 * checkNotNullFromComponent, so a null at runtime fails when a provider's get() runs, not at
 * build.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ModuleInjector

/**
 * What this feature takes from the app.
 */
interface FeedNewsFeatureApi : ModuleInjector {
    /**
     * Read only on the fragment's first use, through DoubleCheck.lazy; screensCounter is read the
     * same way.
     */
    val adsDelegatesProvider: AdsDelegatesProvider
    val adsManager: AdsManager
    val analytics: AnalyticsTracker
    /**
     * Shared by the popular-comments mapper and the feed interactor.
     */
    val appTypeHolder: AppTypeHolder
    /**
     * Together with settingsLocalSource it builds the feed repository, which takes the request
     * language from settingsLocalSource's locale code.
     */
    val newsFeedNetworkSource: NewsFeedNetworkSource
    /**
     * Used by the best-posts mapper, the popular-comments mapper and the update indicator.
     */
    val resourceManager: ResourceManager
    /**
     * Handed to the first-page-ids interactor.
     */
    val resultHandler: ResultCatcher
    val savedSportsLocalSource: SavedSportsDataSource
    val screensCounter: ScreensCounter
    val settingsLocalSource: MainSettingsDataSource
    val appNavigator: AppNavigator
    val commentsInteractor: CommentsInteractor
    val dispatcherProvider: DispatcherProvider
    val eventMediator: EventMediator
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val voteInteractor: VoteInteractor
}
