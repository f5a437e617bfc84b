/*
 * Implements MatchTableDependencies by answering each member from one of ten held components, with
 * appNavigator the only value passed in directly and stored at construction. Every other member is
 * a getter that forwards to a component property or component function when it is read. The
 * adapter keeps no state beyond these references, so its members can be read in any order. The
 * table feature gets its utilities, network and settings sources, interactors and capture register
 * through this one object.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_utils.date.DateFormatter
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
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies

/**
 * Gives the MatchTableDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class MatchTableDependenciesAdapter(
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val matchesApi: MatchesApi,
    private val tournamentsApi: TournamentsApi,
    private val adsApi: AdsApi,
    private val settingsApi: SettingsComponent,
    private val tableApi: TableApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonToolApi: ShareDependencies,
) : MatchTableDependencies {
    /**
     * Four members in a row (event mediator, result handler, resource manager, date formatter)
     * read commonUtilsApi properties, so swapping that one constructor argument changes all four.
     */
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateFormatter
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * Both network sources come from function calls on networkCoreApi, so the feature gets
     * whatever those functions return at the moment of the read.
     */
    override val matchNetworkSource: MatchNetworkSource
        get() = networkCoreApi.matchNetworkSource()
    override val seasonNetworkSource: SeasonNetworkSource
        get() = networkCoreApi.seasonNetworkSource()
    /**
     * The same call, settingsCoreApi.mainSettingsDataSource(), also feeds the matches, rate-us and
     * profile adapters in this package.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    /**
     * The teaser interactor and the get, save and remove favourites trio all come from matchesApi,
     * one function call per read.
     */
    override val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor
        get() = matchesApi.tournamentTeaserMatchesInteractor()
    override val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
        get() = matchesApi.favoriteMatchesInfoInteractor()
    override val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor
        get() = matchesApi.saveFavoriteMatchesInfoInteractor()
    override val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor
        get() = matchesApi.removeFavoriteMatchesInfoInteractor()
    override val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor
        get() = tournamentsApi.tournamentTopPlayersStatsInteractor()
    /**
     * The header and footer banners are function calls on adsApi, while bannerAdInteractor below
     * is read as a property; keep that difference if the AdsApi signatures change.
     */
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    override val bannerAdInteractor: GetBannerAdInteractor
        get() = adsApi.bannerAdInteractor
    /**
     * The three table-hint interactors are bound to settingsApi members named settingsResult,
     * settingsModel and settingsScheduler; only the declared types link them, so each member must
     * keep returning the interactor type expected here or this stops compiling.
     */
    override val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor
        get() = settingsApi.settingsResult
    override val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor
        get() = settingsApi.settingsModel
    override val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor
        get() = settingsApi.settingsScheduler
    override val getFifaTableInteractor: GetFifaTableInteractor
        get() = tableApi.fifaTableInteractor()
    /**
     * The capture register is commonUtilsApi's neighbour commonToolApi.shareInteractor, which
     * therefore has to be typed as ScreenWidgetsCaptureRegister or a subtype of it.
     */
    override val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
        get() = commonToolApi.shareInteractor
}
