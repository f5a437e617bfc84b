/*
 * Implements TournamentsDependencies by routing each property to a getter on one of nine
 * components. These are common utils, analytics, network, settings, core ads, business ads, user,
 * subscriptions and countries. The adapter adds no logic or state, so reads may come in any order,
 * and each one reaches its component at that moment.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies

/**
 * Gives the tournaments screens' TournamentsDependencies what they read from the components the
 * app holds. Only appNavigator is stored; every other read asks its component again.
 */
class FeatureTournamentsDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val adsCoreApi: AdsComponent,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val countriesApi: CountriesApi,
) : TournamentsDependencies {
    /**
     * Result handler and resource manager are plain property reads on common utils.
     */
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * The analytics tracker is a property read on the analytics component.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * Tournament data comes from the network component's tournamentsNetworkSource function.
     */
    override val tournamentsNetworkSource: TournamentsNetworkSource
        get() = networkCoreApi.tournamentsNetworkSource()
    /**
     * Both settings sources come from the settings component, main settings here and user settings
     * next, each through its own function.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    override val userSettingsDataSource: UserSettingsDataSource
        get() = settingsCoreApi.userSettingsDataSource()
    /**
     * Current-user info comes from calling the user API's function on each read.
     */
    override val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    /**
     * The top-bar subscription button check is a property of the subscriptions API, while the
     * countries interactor below is a function call.
     */
    override val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
        get() = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
    override val getCountriesInteractor: GetCountriesInteractor
        get() = countriesApi.getCountriesInteractor()
    /**
     * Header and footer banner interactors come from the business-layer ads API. Ad delegates, at
     * the end, come from the core ads component instead.
     */
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    override val adsDelegatesProvider: AdsDelegatesProvider
        get() = adsCoreApi.adsDelegatesProvider()
}
