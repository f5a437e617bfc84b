/*
 * Declares everything the match table tab needs from the host as read-only properties. The
 * hand-built component reads each one through its getter, and resolution throws
 * NullPointerException if a getter returns null.
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the match table tab takes from the app.
 */
interface MatchTableDependencies : ModuleInjector {
    val appNavigator: AppNavigator
    val eventMediator: EventMediator
    /**
     * Typed ResultCatcher; it is passed only to the tab repository, together with the network and
     * settings sources below.
     */
    val resultHandler: ResultCatcher
    val resourceManager: ResourceManager
    /**
     * Used by the playoff duel mapper and the matches mapper.
     */
    val dateFormatter: DateFormatter
    /**
     * The module wraps this tracker into the tab's own analytics tracker.
     */
    val analyticsTracker: AnalyticsTracker
    /**
     * These three sources are used only to build the tab repository.
     */
    val matchNetworkSource: MatchNetworkSource
    val seasonNetworkSource: SeasonNetworkSource
    val mainSettingsDataSource: MainSettingsDataSource
    val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor
    val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
    val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor
    val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor
    val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor
    /**
     * The three banner interactors are passed straight to the view model factory.
     */
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    val bannerAdInteractor: GetBannerAdInteractor
    /**
     * The three hint interactors go to the view model factory for the table hint.
     */
    val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor
    val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor
    val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor
    val getFifaTableInteractor: GetFifaTableInteractor
    /**
     * Set directly on the fragment during injection instead of going through the view model
     * factory.
     */
    val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
}
