/*
 * Implements ClubMatchesFeatureApi with 25 functions, each forwarding to one constructor argument
 * on every call; the navigator is returned as passed in. Utilities and analytics come from
 * CommonUtilsApi and AnalyticsComponent, and ad handling is split between the core AdsComponent
 * and AdsApi. Match data, tables, team seasons, the unread discussions count and the current user
 * id come from their own components. The three table-hint members are served by SettingsComponent
 * properties.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.clubs.club_matches.di.ClubMatchesFeatureApi

/**
 * Gives the ClubMatchesFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class ClubMatchesDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val adsCoreApi: AdsComponent,
    private val pageApi: PageApi,
    private val subscriptionsCoreApi: ContentSubscriptionsComponent,
    private val matchesApi: MatchesApi,
    private val tableApi: TableApi,
    private val teamsApi: TeamsApi,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val settingsApi: SettingsComponent,
) : ClubMatchesFeatureApi {
    /**
     * This function is named like the private navigator property it returns, which Kotlin allows.
     */
    override fun appNavigator(): AppNavigator = appNavigator
    /**
     * Event mediator, resource manager, date formatter and screens counter are property reads on
     * CommonUtilsApi.
     */
    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator
    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager
    override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter
    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter
    /**
     * The analytics tracker, a property of AnalyticsComponent.
     */
    override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker
    /**
     * AdsManager is a property of the core AdsComponent.
     */
    override fun adsManager(): AdsManager = adsCoreApi.adsManager
    /**
     * The delegates provider is obtained by calling the core AdsComponent each time.
     */
    override fun adsDelegatesProvider(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()
    /**
     * Teaser, header and footer ad interactors are separate function calls on AdsApi.
     */
    override fun teaserAdInteractor(): GetTeaserAdInteractor = adsApi.teaserAdInteractor()
    override fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()
    override fun footerBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()
    /**
     * The page share link interactor, from PageApi.
     */
    override fun pageShareLinkInteractor(): PageShareLinkInteractor = pageApi.pageShareLinkInteractor()
    /**
     * All five matches members call MatchesApi: the matches list, team filters, and reading,
     * saving and removing favorite matches info.
     */
    override fun matchesInteractor(): GetMatchesInteractor = matchesApi.matchesInteractor()
    override fun teamFiltersInteractor(): GetTeamFiltersInteractor = matchesApi.teamFiltersInteractor()
    /**
     * Favorite matches info has separate get, save and remove interactors, each a fresh call.
     */
    override fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.favoriteMatchesInfoInteractor()
    override fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor = matchesApi.saveFavoriteMatchesInfoInteractor()
    override fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor = matchesApi.removeFavoriteMatchesInfoInteractor()
    /**
     * Team and tournament tables are two calls on TableApi.
     */
    override fun teamTableInteractor(): GetTeamTableInteractor = tableApi.teamTableInteractor()
    override fun tournamentTableInteractor(): GetTournamentTableInteractor = tableApi.tournamentTableInteractor()
    /**
     * A team's seasons and tournaments come from TeamsApi.
     */
    override fun teamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor = teamsApi.teamSeasonsAndTournamentsInteractor()
    /**
     * Unread discussions count, a call on DiscussionsApi.
     */
    override fun unreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor()
    /**
     * currentUserIdInteractor is a property on UserApi, not a function.
     */
    override fun currentUserIdInteractor(): GetCurrentUserIdInteractor = userApi.currentUserIdInteractor
    /**
     * The table-hint check is the settingsResult property of SettingsComponent; the return type
     * tells what is handed out.
     */
    override fun checkShouldShowTableHintInteractor(): CheckShouldShowTableHintInteractor = settingsApi.settingsResult
    /**
     * Setting never-show for the table hint is served by the settingsModel property.
     */
    override fun setNeverShowTableHintInteractor(): SetNeverShowTableHintInteractor = settingsApi.settingsModel
    /**
     * Saving that the table hint was shown is served by the settingsScheduler property.
     */
    override fun saveTableHintIsShownInteractor(): SaveTableHintIsShownInteractor = settingsApi.settingsScheduler
}
