/*
 * Lists the outside objects the tournaments component reads: navigation, result handling,
 * resources, analytics, the tournaments network source, settings stores, the user, subscription
 * and country interactors, banner ad interactors and the ads delegates provider.
 * DaggerTournamentsComponent reads these properties each time it builds a factory or helper, not
 * once at creation. A null from any of them throws at that point.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the tournaments screens take from the app.
 */
interface TournamentsDependencies : ModuleInjector {
    val appNavigator: AppNavigator
    val resultHandler: ResultCatcher
    val resourceManager: ResourceManager
    val analyticsTracker: AnalyticsTracker
    val tournamentsNetworkSource: TournamentsNetworkSource
    val mainSettingsDataSource: MainSettingsDataSource
    val userSettingsDataSource: UserSettingsDataSource
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
    val getCountriesInteractor: GetCountriesInteractor
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    /**
     * This one is not read during injection. Each fragment gets a Lazy that reads it on first use.
     */
    val adsDelegatesProvider: AdsDelegatesProvider
}
