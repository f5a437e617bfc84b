/*
 * Lists the services the match broadcast graph receives from outside: navigation, network match
 * data, three ad interactors, result handling, analytics, resources and date formatting. The graph
 * reads each property as a binding, so every one must be non-null when create is called.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the match broadcast feature takes from the app.
 */
interface MatchBroadcastFeatureApi : ModuleInjector {
    val appNavigator: AppNavigator
    val matchNetworkSource: MatchNetworkSource
    /**
     * Banner, footer and header ads each come from their own interactor, so all three must be
     * provided separately.
     */
    val bannerAdInteractor: GetBannerAdInteractor
    val resultHandler: ResultCatcher
    val analyticsTracker: AnalyticsTracker
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val dateFormatter: DateFormatter
}
