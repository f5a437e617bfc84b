/*
 * Drives the match center's all-matches screen as an Orbit container. User actions and app-wide
 * events become intents: they either reduce an AllMatchesScreenState through
 * AllMatchCenterStateReducer or post AllScreenAction side effects to the view. On creation it
 * loads favorites and two banner ads, then starts collectors on EventMediator ids and on the
 * subscribed-match flow, so changes made on other screens reach this state. The day's matches are
 * loaded by loadData, which is reached through onSelectedCalendarItem, reloadData, a date-selected
 * event, or matchCenterAllScreenShown once the last update is older than 20 minutes. dataJob and
 * calendarJob hold the running load work, which is cancelled before a new load starts.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchCenterInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowDuelWinnerHintInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowSwipeMenuInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.IncreaseShownDuelWinnerHintCountInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchCenterStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesInitialState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlin.math.max

/**
 * initialDate is in epoch milliseconds, compared against System.currentTimeMillis. A value of 0
 * stands for no date and falls back to the current time, both in the initial state and in
 * reloadIfDataNotActual.
 */
internal class AllMatchesViewModel(
    private val initialDate: Long,
    private val getTournamentsWithMatchesInteractor: AllMatchesInteractor,
    internal val stateReducer: AllMatchCenterStateReducer,
    private val analyticsInteractor: MatchesAnalyticsInteractor,
    private val navigator: AppNavigator,
    internal val eventMediator: EventMediator,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val checkShouldShowSwipeMenuInteractor: CheckShouldShowSwipeMenuInteractor,
    private val saveShownSwipeMenuPropertyInteractor: MatchCenterInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val increaseMatchCenterAllSessionCountInteractor: IncreaseMatchCenterAllSessionCountInteractor,
    private val checkShouldShowFavoritesBannerMatchCenterAllInteractor: CheckShouldShowFavoritesBannerInteractor,
    private val increaseShownDuelWinnerHintCountInteractor: IncreaseShownDuelWinnerHintCountInteractor,
    private val checkShouldShowDuelWinnerHintInteractor: CheckShouldShowDuelWinnerHintInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val dateTimeUIUtils: DateFormatter,
) : ViewModel(), ContainerHost<AllMatchesScreenState, AllScreenAction> {

    // Starts in the loading state on initialDate, or on the current time when it is 0. onCreate
    // calls each starter once, and most of them launch an intent that keeps collecting a flow.
    // Calling a starter a second time would add a second collector, so its events would be handled
    // twice.
    override val container: Container<AllMatchesScreenState, AllScreenAction> = container(
        initialState = AllMatchesScreenState(
            horizontalCalendarState = AllMatchesInitialState(
                selectedDate = initialDate.takeIf { it != 0L } ?: System.currentTimeMillis(),
            ),
            isLoading = true,
        ),
        onCreate = {
            loadCalendar()
            loadHeaderBannerAd()
            loadFooterBannerAd()
            subscribeOnBottomTabReselected()
            collectDateSelectedEvents()
            subscribeOnMatchSubscriptionAdded()
            subscribeOnMatchSubscriptionRemoved()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
            subscribeOnMatchSavedToCalendar()
            increaseSessionCountWithDelay()
            collectTournamentPinToggle()
            collectMatchesSubscriptionsChanges()
        }
    )

    // Job of the latest loadData run. A new call cancels it first, so only the most recent date
    // keeps loading.
    private var dataJob: Job? = null
    // Job wrapping the loadData call started by onSelectedCalendarItem. It is cancelled when
    // another date is picked.
    private var calendarJob: Job? = null
    fun openMatch(id: String) = intent {
        navigator.toMatchScreen(id = id)
    }

    private fun collectMatchesSubscriptionsChanges() {
        intent {
            // drop(1) skips the first set the flow emits, so only later changes replace the
            // subscribed ids. loadData reads the current ids itself when a matches response
            // arrives.
            contentSubscriptionManager.observeSubscribedMatchesIds().drop(1).collect {
                reduce {
                    stateReducer.setSubscribedMatches(
                        matchesIds = it, state = state
                    )
                }
            }
        }
    }

    // Events whose data is neither a PinnedTournament nor a String are ignored.
    private fun collectTournamentPinToggle() {
        intent {
            // A pin carries the PinnedTournament, an unpin the tournament's tag id.
            eventMediator.observe(MATCH_CENTER_TOURNAMENT_PIN_UPDATED_EVENT_ID).collect { event ->
                when (val pinned = event.data) {
                    is PinnedTournament -> reduce { stateReducer.addPinnedTournament(state, pinned) }
                    is String -> reduce { stateReducer.removePinnedTournament(state, pinned) }
                }
            }
        }
    }

    // Shows loading and fills the favorites list, which onFavoriteClick and
    // onShowFullCalendarClick read. On failure the favorites stay as they were.
    private fun loadCalendar() = intent {
        reduce { stateReducer.showLoading(state) }
        getFavoriteMatchesInfoInteractor.execute().onSuccessSuspend { favorites ->
            reduce { stateReducer.setFavoriteMatches(state, favorites) }
        }
    }

    // Toggles the pin depending on whether the tag id is already among pinnedTournaments. State
    // changes only after the interactor succeeds, while the analytics call at the end runs
    // whatever the outcome.
    fun onTournamentPinClick(tagId: String) = intent {
        val isPinned = state.pinnedTournaments.any { it.id == tagId }
        if (isPinned) {
            unpinMcTournamentInteractor(tagId).onSuccessSuspend {
                intent { reduce { stateReducer.removePinnedTournament(state, tagId) } }
            }
        } else {
            // pinnedAt is the click time in milliseconds.
            val tournament = PinnedTournament(
                id = tagId,
                pinnedAt = System.currentTimeMillis(),
            )
            pinMcTournamentInteractor(tournament).onSuccessSuspend {
                intent { reduce { stateReducer.addPinnedTournament(state, tournament) } }
            }
        }
        analyticsInteractor.trackPinClick(tagId)
    }

    // Hides the hint and passes MAX_SHOWN_DUEL_WINNER_HINT_COUNT as count. onDuelWinnerHintShown,
    // by contrast, calls the same interactor with its default arguments.
    fun onDuelWinnerHintButtonClick() = intent {
        reduce { state.copy(showDuelWinnerHint = false) }
        increaseShownDuelWinnerHintCountInteractor.execute(
            count = MAX_SHOWN_DUEL_WINNER_HINT_COUNT,
        )
    }

    // Only hides the hint; the shown count is left untouched.
    fun onDuelWinnerHintDismiss() = intent {
        reduce { state.copy(showDuelWinnerHint = false) }
    }

    fun onDuelWinnerHintShown() = intent {
        increaseShownDuelWinnerHintCountInteractor.execute()
    }

    // The header ad result goes to setVideoAd. A failed request leaves that slot as it was.
    private fun loadHeaderBannerAd() = intent {
        val result = getHeaderBannerAdInteractor.execute()

        result.onSuccessSuspend { ad ->
            reduce {
                stateReducer.setVideoAd(
                    state = state,
                    videoAd = ad
                )
            }
        }
    }

    // The footer ad result goes to setNativeAd. A failed request leaves that slot as it was.
    private fun loadFooterBannerAd() = intent {
        val result = getFooterBannerAdInteractor.execute()
        result.onSuccessSuspend { ad ->
            reduce {
                stateReducer.setNativeAd(
                    state = state,
                    nativeAd = ad
                )
            }
        }
    }

    // Runs its steps one after another, each suspending until it finishes. date is in milliseconds
    // and reaches loadMatches in seconds by integer division, so 1_700_000_000_999 becomes
    // 1_700_000_000.
    private fun loadData(date: Long) = intent {
        dataJob?.cancel()
        dataJob = launchWithScope {
            reduce { stateReducer.setRefreshing(state, true) }
            // Failures of these lookups are ignored; the matches of the day are loaded either way.
            getMcPinnedTournamentsInteractor()
                .onSuccessSuspend { reduce { stateReducer.setPinnedTournamentIds(state, it) } }
            getMatchesSavedToDeviceCalendarInteractor.execute()
                .onSuccessSuspend { reduce { stateReducer.setSavedToCalendarIds(state, it) } }
            checkShouldShowFavoritesBannerMatchCenterAllInteractor.execute()
                .onSuccessSuspend { reduce { state.copy(showPromoBlock = it) } }
            getTeaserAdInteractor.execute()
                .onSuccessSuspend { reduce { stateReducer.setTopAd(state, it) } }
            // The banner is asked for only after the matches loaded; a failure of either shows the
            // error state.
            getTournamentsWithMatchesInteractor.loadMatches(dateInSeconds = date / 1000, needUploadLogo = true)
                .onSuccessSuspend { matchCenter ->
                    val subscribedIds = contentSubscriptionManager.getSubscribedMatchesIds()
                    // Subscribed ids are read at the moment the response arrives and applied
                    // together with it.
                    reduce { stateReducer.applyMatchCenterResponse(state, matchCenter, subscribedIds) }
                    // markUpdated receives the loaded date. reloadIfDataNotActual later compares
                    // lastUpdated with the current time in milliseconds.
                    reduce { stateReducer.markUpdated(state, date) }
                }
                .flatMapSuspend { getBannerAdInteractor() }
                .onSuccessSuspend { reduce { stateReducer.setBannerAd(state, it) } }
                .onErrorSuspend { reduce { stateReducer.loadDataError(state) } }
            // Runs after the whole chain has finished, whichever of its steps failed.
            reduce { stateReducer.setRefreshing(state, false) }
        }
    }

    // Tracks the screen view, then reloads only if the data is stale. onCreate itself never calls
    // loadData.
    fun matchCenterAllScreenShown() = intent {
        analyticsInteractor.trackAllScreen()
        reloadIfDataNotActual()
    }

    fun onTagClick(tagId: String) = intent { navigator.toTagScreen(TagIdModel(tagId, TagIdModel.Type.ID)) }

    // Sets showDuelWinnerHint from the interactor's answer. On failure the flag keeps its value.
    internal fun checkShouldShowDuelWinnerHint() = intent {
        val eitherResult = checkShouldShowDuelWinnerHintInteractor.execute()
        eitherResult.onSuccessSuspend {
            reduce { state.copy(showDuelWinnerHint = it) }
        }
    }

    private fun checkShouldShowSwipeMenuAndHints() = intent {
        val resultEither = checkShouldShowSwipeMenuInteractor.execute()
        resultEither.onSuccessSuspend {
            reduce { stateReducer.setRefreshing(state, it) }
        }
    }

    // Chooses between subscribe and unsubscribe by whether matchId is in subscribedMatchesIds.
    // Each helper launches its own intent, so this one returns without waiting for the request.
    fun onSubscribeClick(matchId: String) = intent {
        if (matchId in state.subscribedMatchesIds) {
            unsubscribeFromMatch(matchId)
        } else {
            subscribeToMatch(matchId)
        }
    }

    // The bundle carries tournament_id from resolveTournamentId, which is null when no loaded
    // match belongs to tagId.
    fun onFullStatClick(tagId: String) = intent {
        navigator.openTagTab(
            TagIdModel(tagId, TagIdModel.Type.ID),
            "STATISTICS",
            bundle = bundleOf("tournament_id" to resolveTournamentId(tagId, state)),
        )
        analyticsInteractor.trackTournamentStatsClick(tagId)
    }

    // LIVE is stored both as its ordinal and as its class's qualified name. Reordering the
    // constants of TableFilterBubbleUIModel.Type therefore changes the int a reader receives.
    fun onInTableClick(tagId: String) = intent {
        val bundle = bundleOf("season_name" to resolveSeasonName(tagId, state))
        val type = TableFilterBubbleUIModel.Type.LIVE
        bundle.putInt("table_filter_bubble", type.ordinal)
        bundle.putString("table_filter_bubble_type", type::class.qualifiedName)
        navigator.openTagTab(
            TagIdModel(tagId, TagIdModel.Type.ID),
            "TABLE",
            bundle = bundle,
        )
        analyticsInteractor.trackTournamentTableClick(tagId)
    }

    fun onSwipeItemAnimationEnd() = intent {
        saveShownSwipeMenuPropertyInteractor.execute()
    }

    // Keeps the collapse offset reported by the view in state.
    fun saveCalendarCollapseState(value: Float) = intent {
        reduce { stateReducer.setScrollOffset(state, value) }
    }

    // Selects the date and restarts loading through calendarJob. After 250 ms it looks up that
    // date's ISO string among the horizontal calendar items.
    fun onSelectedCalendarItem(dateMs: Long) = intent {
        reduce {
            stateReducer.selectDate(
                state = state,
                date = dateMs,
            )
        }
        calendarJob?.cancel()
        calendarJob = launchWithScope {
            loadData(dateMs)
        }
        delay(250)

        val newDate = dateTimeUIUtils.formatIsoDate(dateMs)
        val index = state.horizontalCalendarState.items.indexOfFirst { it.date == newDate }
        // A date missing from the items (index -1) posts no scroll. Otherwise the target is one
        // item before the selection, clamped at 0: index 5 scrolls to 4, and index 0 stays at 0.
        if (index != -1) {
            postSideEffect(AllScreenAction.ScrollHorizontalCalendar(max(0, index - 1)))
        }
    }

    // Reloads the currently selected date without changing the selection, scrolling or sending
    // analytics.
    fun reloadData() = intent {
        loadData(
            state.horizontalCalendarState.selectedDate
        )
    }

    // Only events whose data is a Long are used; all others are skipped.
    private fun collectDateSelectedEvents() {
        intent {
            eventMediator.observe(ALL_MATCHES_SELECTED_MATCH_CENTER_DATE_EVENT_ID).collect {
                (it.data as? Long)?.let { date -> onDateSelected(date = date) }
            }
        }
    }

    // Unlike onSelectedCalendarItem, this neither calls selectDate nor scrolls the horizontal
    // calendar. It loads the date and tracks it with the flag set to true.
    private fun onDateSelected(
        date: Long,
    ) {
        loadData(date)
        analyticsInteractor.trackDateSelected(DateFormatter.formatIsoDate(date), true)
    }

    // Sends the selected date together with the start time in milliseconds of each favorite match.
    fun onShowFullCalendarClick() = intent {
        postSideEffect(
            AllScreenAction.ShowFullCalendar(
                selectedDateMs = state.horizontalCalendarState.selectedDate,
                favoriteMatchesDates = state.favoriteMatchesInfo.map { it.matchTimestampMs },
            ),
        )
    }

    // Takes the first loaded match whose tournament tag id equals tagId. It returns null when
    // tournamentsMatches is null or nothing matches. resolveSeasonName below does the same for
    // seasonName.
    private fun resolveTournamentId(tagId: String, state: AllMatchesScreenState): String? {
        return state.tournamentsMatches?.firstOrNull { it.matchInfo.matchTournamentTagId == tagId }?.matchInfo?.tournamentId
    }

    private fun resolveSeasonName(tagId: String, state: AllMatchesScreenState): String? {
        return state.tournamentsMatches?.firstOrNull { it.matchInfo.matchTournamentTagId == tagId }?.matchInfo?.seasonName
    }

    // Counts the session one second after creation. If the container's scope ends within that
    // second, the delay is cancelled and the count is not increased.
    private fun increaseSessionCountWithDelay() = intent {
        delay(1000)
        increaseMatchCenterAllSessionCountInteractor.execute()
    }

    // The threshold is 20 * 60 * 1000 = 1_200_000 ms. Data updated 25 minutes ago (1_500_000 ms)
    // reloads; data updated 10 minutes ago does not. With lastUpdated at 0 the gap always exceeds
    // the threshold, and that load uses initialDate if it is set. Later reloads use the current
    // time rather than the selected date.
    private fun reloadIfDataNotActual() = intent {
        if (System.currentTimeMillis() - state.lastUpdated > 20 * 60 * 1000) { // ~ 20 minutes
            onSelectedCalendarItem(
                dateMs = if (state.lastUpdated == 0L) {
                    initialDate.takeIf { date -> date != 0L } ?: System.currentTimeMillis()
                } else {
                    System.currentTimeMillis()
                }
            )
        }
    }

    // Applies subscriptions made elsewhere, taking only String data as a match id. The removal
    // collector below works the same way.
    private fun subscribeOnMatchSubscriptionAdded() {
        intent {
            eventMediator.observe(MATCH_CENTER_SUBSCRIPTION_ADDED_EVENT_ID).collect {
                (it.data as? String)?.let { matchId ->
                    reduce {
                        stateReducer.addSubscribedMatch(
                            state = state,
                            matchId = matchId
                        )
                    }
                }
            }
        }
    }

    private fun subscribeOnMatchSubscriptionRemoved() {
        intent {
            eventMediator.observe(MATCH_CENTER_SUBSCRIPTION_REMOVED_EVENT_ID).collect {
                (it.data as? String)?.let { matchId ->
                    reduce {
                        stateReducer.removeSubscribedMatch(
                            state = state,
                            matchId = matchId
                        )
                    }
                }
            }
        }
    }

    // Only FavoriteMatch data is added; other payloads are ignored.
    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator.observe(MATCH_CENTER_MATCH_FAVORITE_ADDED_EVENT_ID).collect {
                (it.data as? FavoriteMatch)?.let { favorite -> reduce { stateReducer.addFavorite(state, favorite) } }
            }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator.observe(MATCH_CENTER_MATCH_FAVORITE_REMOVED_EVENT_ID).collect {
                // The removal carries the match id, or the removed FavoriteMatch.
                ((it.data as? FavoriteMatch)?.matchId ?: it.data as? String)?.let { matchId ->
                    reduce { stateReducer.removeFavorite(state, matchId) }
                }
            }
        }
    }

    // Only String data is taken as a match id.
    private fun subscribeOnMatchSavedToCalendar() {
        intent {
            eventMediator.observe(MATCH_SAVED_TO_CALENDAR_EVENT_ID).collect {
                (it.data as? String)?.let { matchId -> reduce { stateReducer.addCalendarMatch(state, matchId) } }
            }
        }
    }

    // Every event on this id, whatever its data, asks the view to scroll to the top.
    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator.observe(MATCH_CENTER_BOTTOM_TAB_RESELECTED_EVENT_ID).collect {
                postSideEffect(AllScreenAction.ScrollUp)
            }
        }
    }

    // Subscribes through the subscription manager and adds the id to state only on success.
    // unsubscribeFromMatch below mirrors this with false.
    private suspend fun subscribeToMatch(
        matchId: String
    ) = intent {
        val result = contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, true, "")
        result.onSuccessSuspend { reduce { stateReducer.addSubscribedMatch(state, matchId) } }
    }

    private suspend fun unsubscribeFromMatch(
        matchId: String
    ) = intent {
        val result = contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, false, "")
        result.onSuccessSuspend { reduce { stateReducer.removeSubscribedMatch(state, matchId) } }
    }

    // Adds or removes depending on whether a favorite with this matchId is already in
    // favoriteMatchesInfo.
    fun onFavoriteClick(match: MatchShortTeaserUIModel) = intent {
        val isFavorite = state.favoriteMatchesInfo.any { it.matchId == match.matchId }
        if (isFavorite) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    private suspend fun addToFavorites(match: MatchShortTeaserUIModel) = intent {
        // The favorite stores the teaser's date as dateStart. State is updated only after saving
        // succeeds, and removeFromFavorites below follows the same rule.
        val favorite = FavoriteMatch(matchId = match.matchId, dateStart = match.date)
        saveFavoriteMatchesInfoInteractor.execute(favorite).onSuccessSuspend {
            reduce { stateReducer.addFavorite(state, favorite) }
        }
    }

    private suspend fun removeFromFavorites(match: MatchShortTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor.execute(match.matchId).onSuccessSuspend {
            reduce { stateReducer.removeFavorite(state, match.matchId) }
        }
    }

    // Saves the match with its start time, then adds it to state right away. The save's result is
    // not checked, so state lists the match even when saving fails.
    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatch) = intent {
        saveMatchSavedToDeviceCalendarInteractor.execute(CalendarMatchData(matchId = match.id, date = match.startTime))
        reduce { stateReducer.addCalendarMatch(state, match.id) }
    }

    // These ids must equal the ones other screens post through EventMediator, or the collectors
    // here never receive those events.
    private companion object {
        const val MATCH_CENTER_TOURNAMENT_PIN_UPDATED_EVENT_ID = "mc_tournament_pin_toggle"
        const val ALL_MATCHES_SELECTED_MATCH_CENTER_DATE_EVENT_ID = "selected_match_center_date"
        const val MATCH_CENTER_SUBSCRIPTION_ADDED_EVENT_ID = "subscribed_to_match"
        const val MATCH_CENTER_SUBSCRIPTION_REMOVED_EVENT_ID = "unsubscribed_to_match"
        const val MATCH_CENTER_MATCH_FAVORITE_ADDED_EVENT_ID = "match_added_to_favorite"
        const val MATCH_CENTER_MATCH_FAVORITE_REMOVED_EVENT_ID = "match_removed_from_favorite"
        const val MATCH_SAVED_TO_CALENDAR_EVENT_ID = "match_saved_to_calendar"
        const val MATCH_CENTER_BOTTOM_TAB_RESELECTED_EVENT_ID = "bottom_tab_reselected"
        /**
         * The count passed by onDuelWinnerHintButtonClick.
         */
        const val MAX_SHOWN_DUEL_WINNER_HINT_COUNT = 3
    }

}
