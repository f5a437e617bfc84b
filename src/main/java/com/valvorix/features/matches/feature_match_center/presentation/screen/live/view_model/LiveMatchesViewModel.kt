/*
 * Runs the live matches screen as an Orbit container: on creation it loads the header and footer
 * ads, starts collectors for event mediator channels and subscription changes, and then loads the
 * screen data. Every state change goes through stateReducer inside reduce, and the screen receives
 * its one-off actions as side effects. Several user actions call an interactor and, on success,
 * broadcast an event that this same view model collects, so pinning and calendar saves reach the
 * state through its own collectors. reloadData uses state.loading so that a new load is not
 * started while one is running, unless the cache is being flushed.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenStateReducer
import kotlinx.coroutines.flow.drop
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Holds no mutable fields of its own; all screen data lives in the container state, and the
 * interactors, navigator and event mediator are injected.
 */
internal class LiveMatchesViewModel(
    private val getTournamentsWithMatchesInteractor: AllMatchesInteractor,
    private val stateReducer: LiveMatchesScreenStateReducer,
    private val analyticsInteractor: MatchesAnalyticsInteractor,
    private val navigator: AppNavigator,
    internal val eventMediator: EventMediator,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
) : ViewModel(),
    ContainerHost<LiveMatchesScreenState, LiveMatchesSideEffect> {
    /**
     * Each call below launches its own intent, so the endless collect loops run alongside the load
     * instead of blocking it. The collectors are started before reloadData so that events sent
     * while the data loads are not missed.
     */
    override val container: Container<LiveMatchesScreenState, LiveMatchesSideEffect> = container(LiveMatchesScreenState()) {
        loadHeaderBannerAd()
        loadFooterBannerAd()
        subscribeOnBottomTabReselected()
        subscribeOnMatchSubscriptionAdded()
        subscribeOnMatchSubscriptionRemoved()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
        subscribeOnMatchSavedToCalendar()
        collectTournamentPinToggle()
        reloadData()
        collectMatchesSubscriptionsChanges()
    }

    /**
     * Only success changes the state; a failed ad request leaves the header banner model as it was
     * and shows no error.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor
            .execute()
            .onSuccessSuspend { ad -> reduce { stateReducer.updateAdsHeaderBannerModel(state, ad) } }
    }

    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor
            .execute()
            .onSuccessSuspend { ad -> reduce { stateReducer.updateAdsFooterBannerModel(state, ad) } }
    }

    /**
     * reloadData reads the subscribed ids once. This collector keeps them current afterwards by
     * passing every later set of ids to the reducer.
     */
    private fun collectMatchesSubscriptionsChanges() = intent {
        // The first emission is the current value, only later changes matter here
        contentSubscriptionManager
            .observeSubscribedMatchesIds()
            .drop(1)
            .collect { changes ->
                reduce { stateReducer.updateMatchesSubscribedIds(changes, state) }
            }
    }

    /**
     * onTournamentPinClick sends this event after a successful pin or unpin, so this collector is
     * where those changes reach the state. A PinnedTournament payload adds a pin, a String id
     * removes one, and any other payload is ignored.
     */
    private fun collectTournamentPinToggle() = intent {
        eventMediator.observe("mc_tournament_pin_toggle").collect { event ->
            when (val payload = event.data) {
                is PinnedTournament -> reduce { stateReducer.addPinnedTournament(state, payload) }
                is String -> reduce { stateReducer.removePinnedTournament(state, payload) }
            }
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator
            .observe("bottom_tab_reselected")
            .collect {
                // Nothing changes in the state; the screen decides how to react to a reselected
                // tab.
                postSideEffect(LiveMatchesSideEffect.BottomTabReselected)
            }
    }

    private fun subscribeOnMatchSavedToCalendar() = intent {
        eventMediator
            .observe("match_saved_to_calendar")
            .collect { event ->
                val match = event.data as? DeviceCalendarMatch ?: return@collect
                // onMatchSavedToDeviceCalendar sends this event on success, so a save made on this
                // screen is recorded here. Payloads that are not a DeviceCalendarMatch are
                // skipped.
                reduce { stateReducer.addMatchSavedToCalendar(state, match.id) }
            }
    }

    private fun subscribeOnMatchSubscriptionAdded() = intent {
        eventMediator
            .observe("subscribed_to_match")
            .collect { event ->
                val matchId = matchIdOf(event.data) ?: return@collect
                // matchIdOf accepts an id, a FavoriteMatch or a teaser. Any other payload returns
                // null and the event is dropped.
                reduce { stateReducer.addSubscription(state, matchId) }
            }
    }

    private fun subscribeOnMatchSubscriptionRemoved() = intent {
        eventMediator
            .observe("unsubscribed_to_match")
            .collect { event ->
                val matchId = matchIdOf(event.data) ?: return@collect
                // Mirrors the subscription collector above; a payload without a readable match id
                // leaves the state unchanged.
                reduce { stateReducer.removeSubscription(state, matchId) }
            }
    }

    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator
            .observe("match_added_to_favorite")
            .collect { event ->
                val matchId = matchIdOf(event.data) ?: return@collect
                // addToFavorites also reduces this id directly. If the same id also arrives here,
                // addFavoriteMatch is applied to it a second time.
                reduce { stateReducer.addFavoriteMatch(state, matchId) }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator
            .observe("match_removed_from_favorite")
            .collect { event ->
                val matchId = matchIdOf(event.data) ?: return@collect
                // Payloads that carry no readable match id are dropped before the reducer is
                // called.
                reduce { stateReducer.removeFavoriteMatch(state, matchId) }
            }
    }

    /**
     * The count goes out through the event mediator as the payload of the named event, not through
     * the analytics interactor.
     */
    private suspend fun publishLiveMatchesCount(totalMatchesCount: Int) {
        eventMediator.send(
            AnalyticsEvent2("update_live_matches_count", totalMatchesCount),
        )
    }

    private fun reloadIfDataNotActual() = intent {
        // Data older than ten minutes is reloaded
        if (System.currentTimeMillis() - state.reloadTimeMs > 1000 * 60 * 10) {
            // Calls reloadData without flushing the cache, so nothing happens if a load is already
            // running.
            reloadData()
        }
    }

    /**
     * Tracks the view on every show, while the reload depends on how old the data is.
     */
    fun onMatchCenterLiveScreenShown() = intent {
        analyticsInteractor.trackLiveScreen()
        reloadIfDataNotActual()
    }

    /**
     * findTournamentId can return null when no loaded match belongs to this tag; the bundle then
     * holds a null under the key.
     */
    fun onFullStatClick(tagId: String) = intent {
        navigator.openTagPage(
            TagIdModel(tagId, TagIdModel.Type.ID),
            "STATISTICS",
            extras = bundleOf("tournament_id" to findTournamentId(tagId, state)),
        )
        analyticsInteractor.trackTournamentStatsClick(tagId)
    }

    fun onInTableClick(tagId: String) = intent {
        val tagIdModel = TagIdModel(tagId, TagIdModel.Type.ID)
        val bundle = bundleOf("season_name" to findSeasonName(tagId, state))
        val tableFilterType = TableFilterBubbleUIModel.Type.LIVE
        // The filter type is stored as its ordinal together with the enum class name
        bundle.putInt("table_filter_bubble", tableFilterType.ordinal)
        // The key becomes "table_filter_bubble_type", next to the ordinal stored under
        // "table_filter_bubble".
        bundle.putString("table_filter_bubble" + "_type", tableFilterType::class.qualifiedName)
        navigator.openTagPage(tagIdModel, "TABLE", extras = bundle)
        analyticsInteractor.trackTournamentTableClick(tagId)
    }

    /**
     * Only a successful save broadcasts the event. A failure sends nothing, so the calendar mark
     * is not added.
     */
    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatch) = intent {
        saveMatchSavedToDeviceCalendarInteractor.execute(CalendarMatchData(matchId = match.id, date = match.startTime))
            .onSuccessSuspend {
                eventMediator.send(AnalyticsEvent2("match_saved_to_calendar", match))
            }
    }

    fun onRefresh() = intent {
        reloadData()
    }

    fun onSubscribeClick(matchId: String) = intent {
        // The current state decides the direction: an id already in the set is unsubscribed, any
        // other id is subscribed.
        val subscribed = state.subscribedMatchesIds.contains(matchId)
        val newSubscribed = !subscribed
        if (newSubscribed) {
            subscribeToMatch(matchId)
        } else {
            unsubscribeFromMatch(matchId)
        }
    }

    fun onFavoriteClick(match: MatchShortTeaserUIModel) = intent {
        // Like onSubscribeClick, this toggles by checking whether the match id is already in the
        // favorites set.
        val isInFavorites = state.favoriteMatchesIds.contains(match.matchId)
        if (!isInFavorites) {
            addToFavorites(match)
        } else {
            removeFromFavorites(match)
        }
    }

    internal suspend fun addToFavorites(match: MatchShortTeaserUIModel) = intent {
        // The state changes only after the interactor succeeds; on failure the favorite mark stays
        // off.
        saveFavoriteMatchesInfoInteractor.execute(FavoriteMatch(matchId = match.matchId, dateStart = match.date))
            .onSuccessSuspend {
                reduce { stateReducer.addFavoriteMatch(state, match.matchId) }
            }
    }

    internal suspend fun removeFromFavorites(match: MatchShortTeaserUIModel) = intent {
        // On failure the id stays in favoriteMatchesIds, so the match still shows as a favorite.
        removeFavoriteMatchesInfoInteractor.execute(match.matchId)
            .onSuccessSuspend {
                reduce { stateReducer.removeFavoriteMatch(state, match.matchId) }
            }
    }

    private suspend fun subscribeToMatch(matchId: String) = intent {
        // The boolean gives the new status: true here and false in unsubscribeFromMatch. The state
        // is updated only on success.
        contentSubscriptionManager
            .changeSubscriptionStatus(matchId, ContentType.MATCH, true, "")
            .onSuccessSuspend {
                reduce { stateReducer.addSubscription(state, matchId) }
            }
    }

    private suspend fun unsubscribeFromMatch(matchId: String) = intent {
        contentSubscriptionManager
            .changeSubscriptionStatus(matchId, ContentType.MATCH, false, "")
            .onSuccessSuspend {
                reduce { stateReducer.removeSubscription(state, matchId) }
            }
    }

    fun onTagClick(tagId: String) = intent {
        navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
    }

    fun onTournamentPinClick(tagId: String) = intent {
        // Pinned state is matched by tag id. A tag that is not in the list is pinned, and one that
        // is already there is unpinned.
        val pinnedTournament = state.pinnedTournaments.find { it.id == tagId }
        if (pinnedTournament == null) {
            // A new pin is stamped with the current time in milliseconds.
            val tournament = PinnedTournament(tagId, System.currentTimeMillis())
            // Neither branch reduces directly. The state is updated when
            // collectTournamentPinToggle receives the event sent on success.
            pinMcTournamentInteractor(tournament)
                .onSuccessSuspend {
                    eventMediator.send(AnalyticsEvent2("mc_tournament_pin_toggle", tournament))
                }
        } else {
            unpinMcTournamentInteractor(tagId)
                .onSuccessSuspend {
                    eventMediator.send(AnalyticsEvent2("mc_tournament_pin_toggle", tagId))
                }
        }
        // Tracked after the interactor call, whatever its result, so failed toggles are counted
        // too.
        analyticsInteractor.trackPinClick(tagId)
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    /**
     * The retry of the error screen restarts the load even while one is running.
     */
    fun reload() = reloadData(isFlushCache = true)

    /**
     * Flushing both bypasses the loading guard and is passed on to the matches interactor.
     */
    fun reloadData(isFlushCache: Boolean = false) = intent {
        // A load already in progress is not restarted unless isFlushCache is set.
        if (state.loading && !isFlushCache) return@intent
        // The loading state is set before the request starts.
        reduce { stateReducer.startLoading(state) }
        // The pinned, favorites and calendar lookups run one after another before the matches
        // request. A failure in any of them only skips its own update and does not stop the load.
        getMcPinnedTournamentsInteractor()
            .onSuccessSuspend { reduce { stateReducer.updatePinnedTournaments(state, it) } }
        getFavoriteMatchesInfoInteractor.execute()
            .onSuccessSuspend { reduce { stateReducer.updateFavoriteMatchesIds(state, it) } }
        getMatchesSavedToDeviceCalendarInteractor.execute()
            .onSuccessSuspend { reduce { stateReducer.updateMatchesSavedToCalendar(state, it) } }
        // Ads are requested only after matches succeed; an error from either step ends in the
        // error state, even when matches were already shown. The count event is sent only on
        // success.
        getTournamentsWithMatchesInteractor(isFlushCache)
            .onSuccessSuspend { matchCenter ->
                val subscribedIds = contentSubscriptionManager.getSubscribedMatchesIds()
                // Subscribed ids are read at this point, after the matches arrive, and are applied
                // together with the match center data.
                reduce { stateReducer.applyMatchCenterData(state, matchCenter, subscribedIds) }
                // Sent only after the state holds the new data, with the amount taken from the
                // same result.
                publishLiveMatchesCount(matchCenter.amount)
            }
            .flatMapSuspend { getBannerAdInteractor() }
            .onSuccessSuspend { ad -> reduce { stateReducer.updateAdsBannerModel(state, ad) } }
            .onErrorSuspend { error -> reduce { stateReducer.setError(error, state) } }
    }

    /**
     * Other screens send the match id, the favorite or the teaser of the match.
     */
    private fun matchIdOf(data: Any?): String? = when (data) {
        is String -> data
        is FavoriteMatch -> data.matchId
        is MatchShortTeaserUIModel -> data.matchId
        else -> null
    }

    /**
     * Returns the tournamentId of the first loaded match whose tournament tag equals the given id.
     * It returns null when the list is null or nothing matches.
     */
    private fun findTournamentId(tournamentId: String, state: LiveMatchesScreenState): String? {
        return state.tournamentsMatches
            ?.find { it.matchInfo.matchTournamentTagId == tournamentId }
            ?.matchInfo
            ?.tournamentId
    }

    /**
     * Uses the same lookup as findTournamentId but returns seasonName, which is null when the list
     * is null or nothing matches.
     */
    private fun findSeasonName(tournamentId: String, state: LiveMatchesScreenState): String? {
        return state.tournamentsMatches
            ?.find { it.matchInfo.matchTournamentTagId == tournamentId }
            ?.matchInfo
            ?.seasonName
    }

    private companion object
}
