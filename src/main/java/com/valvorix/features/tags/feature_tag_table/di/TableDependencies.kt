/*
 * Lists the objects the application must supply to the table tab's component through an
 * implementation of this interface. DaggerTableComponent reads them through these methods, mostly
 * only when the view-model factory asks for them. It checks each returned value for null at that
 * point, so an implementation that returns null fails on first use, not when the component is
 * built.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the table tab's component.
 */
interface TableDependencies : ModuleInjector {
    /**
     * Like the other favorite-match, hint, table and banner interactors, this reaches the
     * view-model factory through a lambda that calls this method each time the factory asks.
     */
    fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor

    fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor

    /**
     * Used together with resultCatcher() to build GetTournamentSeasonsInteractorImpl; a new
     * interactor is made each time one is requested.
     */
    fun seasonNetworkSource(): SeasonNetworkSource

    fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor

    fun teamTournamentPromotionInteractor(): GetTeamTournamentPromotionInteractor

    fun tournamentTableInteractor(): GetTournamentTableInteractor

    fun resultCatcher(): ResultCatcher

    fun eventMediator(): EventMediator

    /**
     * Wrapped in a new TagTableAnalyticsTracker, which serves as the tab's analytics interactor.
     */
    fun analyticsTracker(): AnalyticsTracker

    /**
     * Read again for every mapper that the state updater graph builds, and for the content creator
     * itself.
     */
    fun resourceManager(): ResourceManager

    /**
     * Passed to the view-model factory through a lambda, like the interactors.
     */
    fun appNavigator(): AppNavigator

    fun checkShouldShowTableHintInteractor(): CheckShouldShowTableHintInteractor

    fun mainSettingsDataSource(): MainSettingsDataSource

    fun teamTableInteractor(): GetTeamTableInteractor

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    /**
     * This is the common_utils formatter; the presentation mappers also take a separate
     * DateFormatter.INSTANCE alongside it.
     */
    fun dateFormatter(): DateFormatter

    fun teamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor

    fun setNeverShowTableHintInteractor(): SetNeverShowTableHintInteractor

    fun tournamentTopPlayersStatsInteractor(): GetTournamentTopPlayersStatsInteractor

    fun saveTableHintIsShownInteractor(): SaveTableHintIsShownInteractor

    fun tournamentTeaserMatchesInteractor(): GetTournamentTeaserMatchesInteractor

    /**
     * Read when a TableFragment is injected, not lazily like the rest, and assigned straight to
     * the fragment.
     */
    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister
}
