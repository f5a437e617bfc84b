/*
 * Assembles what the match broadcast feature needs: a navigator stored at construction, the match
 * network source, three banner ad interactors, the analytics tracker, and result handling,
 * resources and date formatting from the common utilities API. Every member except the navigator
 * is a getter evaluated on each read, so nothing here holds references beyond the components
 * passed in.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastFeatureApi

class MatchBroadcastDependenciesAdapter(
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val adsApi: AdsApi,
    private val analyticsComponent: AnalyticsComponent,
) : MatchBroadcastFeatureApi {
    override val matchNetworkSource: MatchNetworkSource
        get() = coreNetworkApi.matchNetworkSource
    /**
     * The general banner interactor is a property on the ads API, unlike the footer and header
     * variants below, which are obtained by calling functions.
     */
    override val bannerAdInteractor: GetBannerAdInteractor
        get() = adsApi.bannerAdInteractor
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsComponent.analyticsTracker
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * Invokes footerBannerAdInteractor() on every access; whether that yields a new object each
     * time is decided by the ads API.
     */
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateFormatter
}
