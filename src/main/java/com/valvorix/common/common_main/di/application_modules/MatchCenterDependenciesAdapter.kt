/*
 * Fills the match center feature's dependency interface by turning each property read into a
 * lookup on one of thirteen injected components: utilities, analytics, settings, network,
 * database, content subscriptions, ads and the matches, countries, user, discussions,
 * subscriptions and tournaments domain APIs. Only appNavigator is kept exactly as passed in. Every
 * other member is a getter, so constructing the adapter calls nothing on the components, and each
 * component is first touched when the feature reads the matching property. The adapter keeps no
 * state of its own and needs no call order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.di.CoreDatabaseApi
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies

/**
 * Gives the MatchCenterDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class MatchCenterDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
    override val appNavigator: AppNavigator,
    private val discussionsApi: DiscussionsApi,
    private val adsApi: AdsApi,
    private val databaseCoreApi: CoreDatabaseApi,
    private val contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
    private val matchesApi: MatchesApi,
    private val countriesApi: CountriesApi,
    private val userApi: UserApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val tournamentsApi: TournamentsApi,
) : MatchCenterDependencies {
    /**
     * Event mediator, result handler, resource manager, app type holder and screens counter all
     * resolve through commonUtilsApi, so replacing that one component changes all five members at
     * once.
     */
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * The tracker is read as a property of the analytics component, not created by a call, and the
     * feature logs to whatever that property holds at read time.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
    /**
     * The match center network source is obtained by a function call on every read. A screen that
     * needs one stable instance for its lifetime should keep the value it got rather than read the
     * property again.
     */
    override val matchCenterNetworkSource: MatchCenterNetworkSource
        get() = networkCoreApi.matchCenterNetworkSource()
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    /**
     * Both database members come from properties of the database component. matchStore is handed
     * out as the favorite-matches local source and databaseSettings as the device calendar source,
     * so the declared types of those properties must implement these interfaces for the file to
     * compile.
     */
    override val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource
        get() = databaseCoreApi.matchStore
    override val deviceCalendarDataSource: DeviceCalendarDataSource
        get() = databaseCoreApi.databaseSettings
    override val contentSubscriptionManager: ContentSubscriptionManager
        get() = contentSubscriptionsCoreApi.interactor
    /**
     * Getting, saving and removing favorite match info are three separate interactors, each made
     * by its own call on matchesApi. The feature reads favorites through one of them and writes
     * through the other two.
     */
    override val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
        get() = matchesApi.favoriteMatchesInfoInteractor()
    override val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor
        get() = matchesApi.saveFavoriteMatchesInfoInteractor()
    override val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor
        get() = matchesApi.removeFavoriteMatchesInfoInteractor()
    override val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor
        get() = matchesApi.matchesSavedToDeviceCalendarInteractor()
    override val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor
        get() = matchesApi.saveMatchSavedToDeviceCalendarInteractor()
    /**
     * Unlike the members around it, the favorites banner check is read as a property of matchesApi
     * instead of being made by a call.
     */
    override val checkShouldShowFavoritesBannerInteractor: CheckShouldShowFavoritesBannerInteractor
        get() = matchesApi.checkShouldShowFavoritesBannerInteractor
    override val increaseMatchCenterAllSessionCountInteractor: IncreaseMatchCenterAllSessionCountInteractor
        get() = matchesApi.increaseMatchCenterAllSessionCountInteractor()
    /**
     * The three pinned tournament members (get, pin and unpin) all come from tournamentsApi, each
     * through its own call.
     */
    override val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor
        get() = tournamentsApi.mcPinnedTournamentsInteractor()
    override val pinMcTournamentInteractor: PinMcTournamentInteractor
        get() = tournamentsApi.pinMcTournamentInteractor()
    override val unpinMcTournamentInteractor: UnpinMcTournamentInteractor
        get() = tournamentsApi.unpinMcTournamentInteractor()
    /**
     * Countries are offered as a plain interactor and as a flow interactor, and each comes from a
     * separate call on countriesApi.
     */
    override val getCountriesInteractor: GetCountriesInteractor
        get() = countriesApi.getCountriesInteractor()
    override val getCountriesFlowInteractor: GetCountriesFlowInteractor
        get() = countriesApi.getCountriesFlowInteractor()
    /**
     * The user id interactor is a property of userApi, while the user info interactor below is
     * made by a call.
     */
    override val getCurrentUserIdInteractor: GetCurrentUserIdInteractor
        get() = userApi.currentUserIdInteractor
    override val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    override val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
        get() = discussionsApi.unreadDiscussionsCountInteractor()
    /**
     * The header, footer and teaser ad interactors are made by calls on adsApi, while the plain
     * banner interactor is read as a property.
     */
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    override val bannerAdInteractor: GetBannerAdInteractor
        get() = adsApi.bannerAdInteractor
    override val teaserAdInteractor: GetTeaserAdInteractor
        get() = adsApi.teaserAdInteractor()
    /**
     * The top bar subscription button check is read as a property of subscriptionsApi, not made by
     * a call.
     */
    override val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
        get() = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
}
