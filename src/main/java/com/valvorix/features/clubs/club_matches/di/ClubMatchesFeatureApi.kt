/*
 * Each getter here is read by DaggerClubMatchesComponent only when a provider or inject call needs
 * it, wrapped in checkNotNullFromComponent. A getter returning null therefore fails at that moment
 * rather than when the component is built. The container fragment looks the implementation up by
 * this interface's class in the application's dependency map and casts it to both ModuleInjector
 * and this type.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.date.DateFormatter as ValvorixDateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the club matches screens take from the app.
 */
interface ClubMatchesFeatureApi : ModuleInjector {
    fun appNavigator(): AppNavigator

    /**
     * Read in two ways: once per container fragment injection into its field, and again on every
     * get of the view model factory's provider.
     */
    fun eventMediator(): EventMediator

    /**
     * Read again for each mapper the module builds; a single table reducer get alone reads it
     * three times.
     */
    fun resourceManager(): ResourceManager

    /**
     * Aliased on import; the component refers to the same type under its plain name DateFormatter.
     */
    fun dateFormatter(): ValvorixDateFormatter

    fun screensCounter(): ScreensCounter

    /**
     * Never handed on directly: the module wraps it into the screen's analytics object on each
     * get.
     */
    fun analyticsTracker(): AnalyticsTracker

    fun adsManager(): AdsManager

    /**
     * Read lazily on ClubMatchesFragment injection, at most once per injection.
     */
    fun adsDelegatesProvider(): AdsDelegatesProvider

    fun teaserAdInteractor(): GetTeaserAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun pageShareLinkInteractor(): PageShareLinkInteractor

    fun matchesInteractor(): GetMatchesInteractor

    fun teamFiltersInteractor(): GetTeamFiltersInteractor

    fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor

    fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor

    fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor

    fun teamTableInteractor(): GetTeamTableInteractor

    fun tournamentTableInteractor(): GetTournamentTableInteractor

    fun teamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor

    fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor

    /**
     * Like the other interactor getters, handed to the view model factory as a provider in the
     * factory's constructor order.
     */
    fun currentUserIdInteractor(): GetCurrentUserIdInteractor

    fun checkShouldShowTableHintInteractor(): CheckShouldShowTableHintInteractor

    fun setNeverShowTableHintInteractor(): SetNeverShowTableHintInteractor

    fun saveTableHintIsShownInteractor(): SaveTableHintIsShownInteractor
}
