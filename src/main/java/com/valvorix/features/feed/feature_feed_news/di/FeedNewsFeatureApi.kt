package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What this feature takes from the app.
 */
interface FeedNewsFeatureApi : ModuleInjector {
    val adsDelegatesProvider: AdsDelegatesProvider
    val adsManager: AdsManager
    val analytics: AnalyticsTracker
    val appTypeHolder: AppTypeHolder
    val newsFeedNetworkSource: NewsFeedNetworkSource
    val resourceManager: ResourceManager
    val resultHandler: ResultCatcher
    val savedSportsLocalSource: SavedSportsDataSource
    val screensCounter: ScreensCounter
    val settingsLocalSource: MainSettingsDataSource
}
