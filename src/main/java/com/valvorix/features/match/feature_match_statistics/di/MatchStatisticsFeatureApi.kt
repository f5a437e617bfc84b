/*
 * Lists what the statistics feature takes from outside. MatchStatisticsComponent reads these
 * properties each time it builds a view model, and an implementation is what
 * MatchStatisticsComponentHolder.setDependencies receives.
 */
package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the match statistics tab takes from the app.
 */
interface MatchStatisticsFeatureApi : ModuleInjector {
    val appNavigator: AppNavigator
    val eventMediator: EventMediator
    /**
     * Passed to GetMatchStatisticsTabDataInteractorImpl, which uses it to turn a failed load into
     * an error result.
     */
    val resultHandler: ResultCatcher
    /**
     * Passed to MatchStatisticsScreenStateReducer.
     */
    val resourceManager: ResourceManager
    val analyticsTracker: AnalyticsTracker
    val matchNetworkSource: MatchNetworkSource
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    /**
     * Given to the view model as getBannerAdInteractor, next to the separate header and footer
     * interactors.
     */
    val bannerAdInteractor: GetBannerAdInteractor
    val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
}
