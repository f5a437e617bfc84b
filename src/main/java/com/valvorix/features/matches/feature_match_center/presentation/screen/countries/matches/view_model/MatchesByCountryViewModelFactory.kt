/*
 * Builds MatchesByCountryViewModel for ViewModelProvider through the CreationExtras overload of
 * create. Every dependency is held as a javax.inject Provider and resolved by get() only inside
 * create, so nothing is fetched until a view model is actually requested. Each creation gets
 * whatever its Provider hands back at that moment. The country id comes from the default-arguments
 * Bundle in the extras, so the screen must supply it under the "country_id" key before the view
 * model is requested.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.country.GetMatchesByCountryInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryStateReducer
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so constructing this factory does not build any
 * interactor, navigator or reducer. Whether a get() returns a shared object or a fresh one depends
 * on how each Provider is bound.
 */
class MatchesByCountryViewModelFactory(
    private val getMatchesByCountryInteractor: Provider<GetMatchesByCountryInteractor>,
    private val stateReducer: Provider<MatchesByCountryStateReducer>,
    private val analyticsInteractor: Provider<MatchesAnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionManager>,
    private val getMatchesSavedToDeviceCalendarInteractor: Provider<GetMatchesSavedToDeviceCalendarInteractor>,
    private val saveMatchSavedToDeviceCalendarInteractor: Provider<SaveMatchSavedToDeviceCalendarInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getBannerAdInteractor: Provider<GetBannerAdInteractor>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getMcPinnedTournamentsInteractor: Provider<GetMcPinnedTournamentsInteractor>,
    private val pinMcTournamentInteractor: Provider<PinMcTournamentInteractor>,
    private val unpinMcTournamentInteractor: Provider<UnpinMcTournamentInteractor>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    // The suppression covers the final cast to T. The require check below means T can only be
    // MatchesByCountryViewModel by the time the cast is reached.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking this factory for any other ViewModel class throws IllegalArgumentException
        // instead of building the wrong type.
        require(modelClass == MatchesByCountryViewModel::class.java)
        // A missing extras Bundle and a missing "country_id" entry both become null here, and
        // requireNotNull then throws IllegalArgumentException with the given message. Arguments
        // are passed by name, so their order need not follow the constructor's. Each Provider's
        // get() runs once per created view model, inside this call.
        return MatchesByCountryViewModel(
            countryId = requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("country_id")) { "countryId is not provided" },
            stateReducer = stateReducer.get(),
            getMatchesByCountryInteractor = getMatchesByCountryInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            saveMatchSavedToDeviceCalendarInteractor = saveMatchSavedToDeviceCalendarInteractor.get(),
            getMatchesSavedToDeviceCalendarInteractor = getMatchesSavedToDeviceCalendarInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getBannerAdInteractor = getBannerAdInteractor.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            screensCounter = screensCounter.get(),
            getMcPinnedTournamentsInteractor = getMcPinnedTournamentsInteractor.get(),
            pinMcTournamentInteractor = pinMcTournamentInteractor.get(),
            unpinMcTournamentInteractor = unpinMcTournamentInteractor.get(),
        ) as T
    }
}
