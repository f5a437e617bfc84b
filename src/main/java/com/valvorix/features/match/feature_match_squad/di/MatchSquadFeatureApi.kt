/*
 * Contract the host app supplies for the squad tab. MatchSquadFragment looks it up by this
 * interface in the app's ComponentDependenciesProvider, and DaggerMatchSquadComponent reads its
 * members when it builds the view model factory.
 */
package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the match squad tab takes from the app.
 */
interface MatchSquadFeatureApi : ModuleInjector {
    val appNavigator: AppNavigator
    /**
     * Used by GetMatchSquadTabDataInteractorImpl to turn the squad request into a result.
     */
    val resultHandler: ResultCatcher
    val resourceManager: ResourceManager
    /**
     * Wrapped by MatchSquadAnalyticsTrackerImpl to report that the screen was shown.
     */
    val analyticsTracker: AnalyticsTracker
    /**
     * Together with mainSettingsDataSource, this supplies the squad request and its locale code.
     */
    val matchNetworkSource: MatchNetworkSource
    val mainSettingsDataSource: MainSettingsDataSource
    /**
     * This and the members below it, apart from screenWidgetsCaptureRegister, are passed unchanged
     * into the view model factory.
     */
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor
    val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor
    val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor
    val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor
    val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
}
