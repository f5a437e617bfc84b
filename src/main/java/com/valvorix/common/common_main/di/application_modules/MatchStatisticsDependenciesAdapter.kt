/*
 * Fills the match statistics feature's dependency interface by forwarding each property read to
 * one injected component: utilities, analytics, network, ads or share tooling. appNavigator is
 * stored as passed in. The rest are getters looked up on every read, so nothing is held between
 * reads, and building the adapter calls nothing on the components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsFeatureApi

/**
 * Gives the MatchStatisticsFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class MatchStatisticsDependenciesAdapter(
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val adsApi: AdsApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonToolApi: ShareDependencies,
) : MatchStatisticsFeatureApi {
    /**
     * Event mediator, result handler and resource manager all resolve through commonUtilsApi, so
     * one component supplies all three.
     */
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    override val matchNetworkSource: MatchNetworkSource
        get() = networkCoreApi.matchNetworkSource()
    /**
     * The header and footer ad interactors are made by calls on adsApi, while the plain banner
     * interactor is read as a property.
     */
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    override val bannerAdInteractor: GetBannerAdInteractor
        get() = adsApi.bannerAdInteractor
    /**
     * Only the capture register is taken from the share tooling, via its shareInteractor property.
     */
    override val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
        get() = commonToolApi.shareInteractor
}
