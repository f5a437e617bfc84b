package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher
import com.valvorix.module_injector.ModuleInjector

/**
 * What this feature takes from the app.
 */
interface FeatureFeedMainDependencies : ModuleInjector {
    val adsDelegatesProvider: AdsDelegatesProvider
    val adsManager: AdsManager
    val analytics: AnalyticsTracker
    val appTypeHolder: AppTypeHolder
    val inAppRateUsUIController: ReviewLauncher
    val mainSettingsLocalDataSource: MainSettingsDataSource
    val newPostsOnMainFeedNetworkSource: MainFeedNetworkSource
    val recentSportsLocalDataSource: SavedSportsDataSource
    val resourceManager: ResourceManager
    val screensCounter: ScreensCounter
    val userSettingsLocalDataSource: UserSettingsDataSource
}
