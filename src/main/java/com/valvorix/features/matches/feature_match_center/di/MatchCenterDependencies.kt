/*
 * Declares, as read-only properties of an interface that also extends ModuleInjector, every object
 * the match center feature takes from outside itself: navigation, events, result catching,
 * resources, analytics, network and local data sources, settings, content subscriptions and domain
 * interactors. Nothing here creates or holds an object; an implementation supplies each value, so
 * adding a property makes every implementation provide it. Some areas come twice, as a data source
 * and as interactors of the same area, such as favourite matches and the device calendar.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the match center (all, live, countries and country pages) takes from the app.
 */
interface MatchCenterDependencies : ModuleInjector {
    val appNavigator: AppNavigator
    val eventMediator: EventMediator
    /**
     * The property is named resultHandler but typed ResultCatcher; trace it by type, not by name.
     */
    val resultHandler: ResultCatcher
    val resourceManager: ResourceManager
    val analyticsTracker: AnalyticsTracker
    val appTypeHolder: AppTypeHolder
    val screensCounter: ScreensCounter
    val matchCenterNetworkSource: MatchCenterNetworkSource
    val mainSettingsDataSource: MainSettingsDataSource
    /**
     * Favourite matches can be reached directly through this data source and also through the get,
     * save and remove interactors further down; this interface does not say whether both paths see
     * the same stored favourites.
     */
    val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource
    /**
     * The device calendar also comes as a data source and as a get and save interactor pair; no
     * remove interactor for it is listed here.
     */
    val deviceCalendarDataSource: DeviceCalendarDataSource
    val contentSubscriptionManager: ContentSubscriptionManager
    val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
    val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor
    val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor
    val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor
    val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor
    val checkShouldShowFavoritesBannerInteractor: CheckShouldShowFavoritesBannerInteractor
    val increaseMatchCenterAllSessionCountInteractor: IncreaseMatchCenterAllSessionCountInteractor
    /**
     * Pinned tournaments have one getter and separate pin and unpin interactors, so a pin toggle
     * must pick which of the two to call.
     */
    val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor
    val pinMcTournamentInteractor: PinMcTournamentInteractor
    val unpinMcTournamentInteractor: UnpinMcTournamentInteractor
    /**
     * Countries come through two interactors, one of them flow-based by its type, next to each
     * other.
     */
    val getCountriesInteractor: GetCountriesInteractor
    val getCountriesFlowInteractor: GetCountriesFlowInteractor
    val getCurrentUserIdInteractor: GetCurrentUserIdInteractor
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
    /**
     * The four ad properties drop the Get prefix of their types (headerBannerAdInteractor is a
     * GetHeaderBannerAdInteractor, and so on), unlike the other interactor properties.
     */
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val footerBannerAdInteractor: GetFooterBannerAdInteractor
    val bannerAdInteractor: GetBannerAdInteractor
    val teaserAdInteractor: GetTeaserAdInteractor
    val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
}
