/*
 * Runs a tournament tag's match list screen on Orbit MVI, where reducers compute every new
 * TagTournamentMatchesState and this class only orders calls and picks loading, success or failure
 * states. Creation loads an ad, runs the initial loading chain and starts three event mediator
 * subscriptions that live as long as the container. The initial chain loads header and footer
 * banners, share link, favorites and filters one after another, then fetches matches. Every match
 * request is built from current state by the request mapper, so filter or time mode changes are
 * always reduced before a request is made.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesRequestMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentFilterStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The host has no side-effect type, so every outcome of a user action or event is expressed only
 * as a state change.
 */
internal class TagTournamentMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val tagNumericId: Int?,
    private val tagTitle: String?,
    private val getMatchesInteractor: GetMatchesInteractor,
    private val getTournamentFiltersInteractor: GetTagMatchesUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val screenStateReducer: TagTournamentMatchesStateReducer,
    private val filterStateReducer: TournamentFilterStateReducer,
    private val getMatchesIntentCreator: MatchesRequestMapper,
    private val getPageShareLinkInteractor: PageShareLinkInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val adsManager: AdsManager,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
) : ViewModel(),
    ContainerHost<TagTournamentMatchesState, Nothing> {

    /**
     * onStateReady runs once when the container is first created, and it starts all loading and
     * subscriptions for the screen.
     */
    override val container: Container<TagTournamentMatchesState, Nothing> =
        container(
            initialState = TagTournamentMatchesState(tagObjectId),
            onCreate = ::onStateReady,
        )

    fun share() {
        intent { }
    }

    fun screenShown() {
        // The event always uses tagId and the football tournament category, whatever the current
        // state is.
        intent { analyticsTracker.sendTagCalendarScreen(tagId, TagCategory.FOOTBALL_TOURNAMENT) }
    }

    fun onReloadRetryClick() {
        intent {
            // Filters are not loaded yet, so the whole screen has to be loaded again
            if (state.filtersState.filtersData == null) {
                initialLoading()
            } else {
                // With filters already loaded, only the match list is requested again, keeping the
                // selected filter and mode.
                reloadMatches()
            }
        }
    }

    fun onLoadMoreRetryClick(id: String) {
        // Repeats the next page request from current state.
        intent { loadMoreMatches() }
    }

    fun onFilterSelected(item: MatchesFilterItem) {
        intent {
            // The filter is reduced into state first because reloadMatches builds its query from
            // that state.
            reduce { filterStateReducer.selectFilter(state, item) }
            reloadMatches()
        }
    }

    fun categorySelected(buttonModel: Any) {
        intent {
            // A button model that is not a TabMatchesTimeMode is passed to the reducer as null.
            reduce { filterStateReducer.selectTimeMode(state, buttonModel as? TabMatchesTimeMode) }
            // This path has no empty-calendar fallback, so a calendar picked by the user stays on
            // calendar even when it is empty.
            reloadMatchesForCategorySelected()
        }
    }

    fun onMatchBettingOddsClick() {
        intent {
            navigator.openUrl("https://ads-redirect.example/default_native_ads?creative_id=odds")
        }
    }

    fun adClick(adUnitId: String) {
        // Ad click and shown events are forwarded to analytics by ad unit id without touching
        // state.
        intent { analyticsTracker.sendProgrammaticAdClick(adUnitId) }
    }

    fun adShown(adUnitId: String) {
        intent { analyticsTracker.sendProgrammaticAdShown(adUnitId) }
    }

    fun reloadMatches() {
        intent {
            // onReload puts the screen into its loading state before the request is built.
            reduce { screenStateReducer.onReload(state) }

            val result = getMatchesInteractor.execute(getMatchesIntentCreator.toMatchesQuery(state))
            // The fallback runs only on success, and any error from the first request or the
            // fallback request ends in onFailureReload. Example: mode CALENDAR with an empty first
            // group switches to RESULTS, and the results response is what onMatchesLoaded
            // receives.
            result.flatMapSuspend { changeModeAndReloadIfCalendarEmpty(it) }
                .onSuccessSuspend { reduce { screenStateReducer.onMatchesLoaded(state, it) } }
                .onErrorSuspend { reduce { screenStateReducer.onFailureReload(state) } }
        }
    }

    fun loadMoreMatches() {
        intent {
            // onLoadMore runs before the query is built, so the mapper sees the state the reducer
            // leaves for the next page.
            reduce { screenStateReducer.onLoadMore(state) }

            getMatchesInteractor.execute(getMatchesIntentCreator.toMatchesQuery(state))
                .onSuccessSuspend { reduce { screenStateReducer.onMatchesLoaded(state, it) } }
                .onErrorSuspend { reduce { screenStateReducer.onPageLoadFailed(state) } }
        }
    }

    fun openMatch(id: String) {
        intent { navigator.openMatch(id) }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) {
        intent {
            // The UI model's current flag decides the direction of the toggle.
            if (match.favoriteSelected) {
                removeFromFavorites(match)
            } else {
                addToFavorites(match)
            }
        }
    }

    private fun onStateReady(state: TagTournamentMatchesState) {
        // Each call launches its own intent, so the ad, the loading chain and the subscriptions
        // run side by side and do not wait on each other.
        createAd()
        initialLoading()
        collectCalendarTourEvents()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
    }

    private fun collectCalendarTourEvents() {
        intent {
            val calendarEvent = eventMediator.observe(CALENDAR_TOUR_INTENT_NAME)

            // collect does not return while the stream is open, so this intent stays active for
            // the container's lifetime.
            calendarEvent.collect { event ->
                val item = event.data
                if (item is MatchesFilterItem) {
                    // Calendar mode is set before onFilterSelected so the reload asks for the
                    // calendar, and it can still fall back to results if that calendar is empty.
                    reduce { filterStateReducer.selectTimeMode(state, TabMatchesTimeMode.CALENDAR) }
                    onFilterSelected(item = item)
                }
            }
        }
    }

    private fun createAd() {
        intent {
            val request = AdRequest(
                screen = AdSectionType.TAGS,
            )
            // Whatever loadAd returns is stored as adModel.
            adsManager.loadAd(request)
                .also { ad ->
                    reduce { state.copy(adModel = ad) }
                }
        }
    }

    private fun initialLoading() {
        intent {
            // loadTeaserAd is launched as its own intent and is not part of the chain below.
            reduce { screenStateReducer.onReload(state) }
            loadTeaserAd()
            // Each flatMapSuspend step runs only after the previous one succeeded. The first error
            // skips every later step and lands in onFailureReload. Example: if the share link
            // fails, favorites and filters are never loaded, filtersData stays null, and a retry
            // runs this whole chain again.
            getHeaderBannerAdInteractor.execute()
                .onSuccessSuspend { reduce { screenStateReducer.setAdsHeaderBannerModel(state, it) } }
                .flatMapSuspend { getFooterBannerAdInteractor.execute() }
                .onSuccessSuspend { reduce { screenStateReducer.setAdsFooterBannerModel(state, it) } }
                .flatMapSuspend { loadShareLink() }
                .onSuccessSuspend { reduce { screenStateReducer.setShareLink(state, it) } }
                .flatMapSuspend { getFavoriteMatchesInfoInteractor.execute() }
                .onSuccessSuspend { reduce { screenStateReducer.setFavoriteMatches(state, it) } }
                .flatMapSuspend { getTournamentFiltersInteractor.execute(tagObjectId) }
                .onSuccessSuspend { reduce { filterStateReducer.onFiltersLoaded(state, it) } }
                .onSuccessSuspend { reloadMatches() }
                .onErrorSuspend { reduce { screenStateReducer.onFailureReload(state) } }
        }
    }

    private fun reloadMatchesForCategorySelected() {
        intent {
            reduce { screenStateReducer.onReload(state) }
            // Same as reloadMatches except that the calendar result is used as returned.
            getMatchesInteractor.execute(getMatchesIntentCreator.toMatchesQuery(state))
                .onSuccessSuspend { reduce { screenStateReducer.onMatchesLoaded(state, it) } }
                .onErrorSuspend { reduce { screenStateReducer.onFailureReload(state) } }
        }
    }

    // An empty calendar switches the screen to results and loads them instead
    private suspend fun SimpleSyntax<TagTournamentMatchesState, Nothing>.changeModeAndReloadIfCalendarEmpty(
        response: MatchesResponse,
    ): OperationResult<MatchesResponse> {
        // Modes other than calendar pass the response through unchanged.
        if (state.filtersState.selectedMode != TabMatchesTimeMode.CALENDAR) {
            return success(response)
        }
        return when {
            // Only the first group is checked: an empty list, a null group list or an empty first
            // group all count as an empty calendar.
            response.matchesList.firstOrNull()?.matches?.isNotEmpty() == true -> {
                success(response)
            }

            else -> {
                // The mode switch is reduced before the query is built so the new request asks for
                // results, and its outcome replaces the original response.
                reduce {
                    filterStateReducer.selectTimeMode(
                        state = state,
                        timeMode = TabMatchesTimeMode.RESULTS,
                    )
                }
                getMatchesInteractor.execute(getMatchesIntentCreator.toMatchesQuery(state))
            }
        }
    }

    /**
     * The share link is requested by tagId with the fixtures tab type, unlike filters, which use
     * tagObjectId.
     */
    private suspend fun loadShareLink() =
        getPageShareLinkInteractor(
            TeamFixturesRequests.TagFixturesRequest(
                id = tagId,
                tabType = TagTabType.FIXTURES,
            ),
        )

    private suspend fun addToFavorites(match: MatchTeaserUIModel) {
        intent {
            // State changes only after the save succeeds, and a failed save leaves the favorite
            // flag as it was without reporting anything.
            saveFavoriteMatchesInfoInteractor
                .execute(FavoriteMatch(matchId = match.matchId))
                .onSuccessSuspend {
                    reduce { screenStateReducer.addFavoriteMatch(state, match.matchId) }
                }
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            // State changes only after the removal succeeds, and a failed removal leaves the match
            // marked as favorite.
            removeFavoriteMatchesInfoInteractor
                .execute(matchId = match.matchId)
                .onSuccessSuspend {
                    reduce { screenStateReducer.removeFavoriteMatch(state, match.matchId) }
                }
        }
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            // Favorites added elsewhere in the app reach this screen through the mediator, and
            // data that is not a String match id is ignored.
            eventMediator.observe("match_added_to_favorite")
                .collect { event ->
                    val matchId = event.data
                    if (matchId is String) {
                        reduce { screenStateReducer.addFavoriteMatch(state, matchId) }
                    }
                }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            // Mirrors the added-favorite subscription for removals, again ignoring data that is
            // not a String.
            eventMediator.observe("match_removed_from_favorite")
                .collect { event ->
                    val matchId = event.data
                    if (matchId is String) {
                        reduce { screenStateReducer.removeFavoriteMatch(state, matchId) }
                    }
                }
        }
    }

    private fun loadTeaserAd() {
        intent {
            // An already loaded teaser is kept, so retries of the initial loading do not request
            // it again. A failed load leaves it null, so the next initial load tries again.
            if (state.teaserAd != null) return@intent
            getTeaserAdInteractor.execute()
                .onSuccessSuspend { reduce { state.copy(teaserAd = it) } }
        }
    }

    companion object {
        /**
         * The mediator event name for opening the calendar tour, whose data must be a
         * MatchesFilterItem to have any effect.
         */
        private const val CALENDAR_TOUR_INTENT_NAME = "open_calendar_tour"
    }
}
