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
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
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

class AllMatchesViewModel(
    private val initialDate: Long,
    private val getTournamentsWithMatchesInteractor: AllMatchesInteractor,
    private val stateReducer: AllMatchCenterStateReducer,
    private val analyticsInteractor: MatchesAnalyticsInteractor,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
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

    // A zero initialDate means no date was passed, so the calendar opens on the current time
    // instead; any non-zero value is used as is.
    override val container: Container<AllMatchesScreenState, AllScreenAction> = container(
        initialState = AllMatchesScreenState(
            calendar = AllMatchesInitialState(
                date = initialDate.takeIf { it != 0L } ?: System.currentTimeMillis(),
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

    // Last launched load job, kept so the next load can cancel it.
    private var dataJob: Job? = null
    // Last launched calendar-selection job, kept so the next selection can cancel it.
    private var calendarJob: Job? = null
    fun openMatch(id: String) = intent {
        navigator.toMatchScreen(id = id)
    }

    private fun collectMatchesSubscriptionsChanges() {
        intent {
            // drop(1) skips the first value the flow emits, so only later emissions replace the
            // subscribed matches.
            contentSubscriptionManager.subscriptionsChanges().drop(1).collect {
                reduce {
                    stateReducer.setSubscribedMatches(
                        state = state, id = it
                    )
                }
            }
        }
    }

    private fun collectTournamentPinToggle() {
        intent {
            eventMediator.observe(MATCH_CENTER_TOURNAMENT_PIN_UPDATED_EVENT_ID).collect { pinned ->
                reduce { stateReducer.setPinnedTournamentIds(state, listOf(pinned)) }
            }
        }
    }

    private fun loadCalendar() = intent {
        reduce { stateReducer.setLoading(state) }
        getFavoriteMatchesInfoInteractor.execute().onSuccessSuspend { favorites ->
            reduce { stateReducer.setFavoriteMatches(state, favorites) }
        }
    }

    fun onTournamentPinClick(tagId: String) = intent {
        // Pin or unpin is chosen from the current state; the state changes only after the
        // interactor reports success.
        val isPinned = state.pinnedTournaments.any { it.id == tagId }
        if (isPinned) {
            unpinMcTournamentInteractor.execute(tagId).onSuccessSuspend {
                intent { reduce { stateReducer.removePinnedTournament(state, tagId) } }
            }
        } else {
            val tournament = PinnedTournament(
                id = tagId,
                pinnedAt = System.currentTimeMillis(),
            )
            pinMcTournamentInteractor.execute(tournament).onSuccessSuspend {
                intent { reduce { stateReducer.addPinnedTournament(state, tournament) } }
            }
        }
        // Analytics is sent for both pin and unpin, and whether or not the interactor call
        // succeeded.
        analyticsInteractor.onTournamentPinClick(tagId)
    }

    fun onDuelWinnerHintButtonClick() = intent {
        reduce { state.copy(showDuelWinnerHint = false) }
        // The button passes MAX_SHOWN_DUEL_WINNER_HINT_COUNT (3) as the amount in one call, while
        // onDuelWinnerHintShown uses the interactor's default amount and dismissing only hides the
        // hint.
        increaseShownDuelWinnerHintCountInteractor.execute(
            amount = MAX_SHOWN_DUEL_WINNER_HINT_COUNT,
        )
    }

    fun onDuelWinnerHintDismiss() = intent {
        reduce { state.copy(showDuelWinnerHint = false) }
    }

    fun onDuelWinnerHintShown() = intent {
        increaseShownDuelWinnerHintCountInteractor.execute()
    }

    private fun loadHeaderBannerAd() = intent {
        val result = getHeaderBannerAdInteractor.execute()

        result.onSuccessSuspend { ad ->
            reduce {
                stateReducer.setTopAd(
                    state = state,
                    ad = ad
                )
            }
        }
    }

    private fun loadFooterBannerAd() = intent {
        val result = getFooterBannerAdInteractor.execute()
        result.onSuccessSuspend { ad ->
            reduce {
                stateReducer.setBannerAd(
                    state = state,
                    ad = ad
                )
            }
        }
    }

    private fun loadData(date: Long) = intent {
        // Only one data load is kept alive; starting a new one cancels the previous job first.
        dataJob?.cancel()
        dataJob = launchWithScope {
            reduce { stateReducer.setRefreshing(state, true) }
        }
    }

    fun matchCenterAllScreenShown() = intent {
        analyticsInteractor.onScreenShown()
        reloadIfDataNotActual()
    }

    fun onTagClick(tagId: String) = intent { navigator.toTagScreen(TagIdModel(tagId, TagIdModel.Type.ID)) }

    private fun checkShouldShowDuelWinnerHint() = intent {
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

    fun onSubscribeClick(matchId: String) = intent {
        // Toggles by the current state; the state changes only after setSubscription succeeds.
        if (state.subscribedMatches.any { it.matchId == matchId }) {
            unsubscribeFromMatch(matchId)
        } else {
            subscribeToMatch(matchId)
        }
    }

    fun onFullStatClick(tagId: String) = intent {
        navigator.openTagTab(
            TagIdModel(tagId, TagIdModel.Type.ID),
            "STATISTICS",
            args = bundleOf("tournament_id" to resolveTournamentId(tagId, state)),
        )
        analyticsInteractor.onFullStatClick(tagId)
    }

    fun onInTableClick(tagId: String) = intent {
        val bundle = bundleOf("season_name" to resolveSeasonName(tagId, state))
        // The filter is passed as two extras, its ordinal and its class's qualified name, so
        // reordering the TableFilterBubbleUIModel.Type constants changes the number sent.
        val type = TableFilterBubbleUIModel.Type.LIVE
        bundle.putInt("table_filter_bubble", type.ordinal)
        bundle.putString("table_filter_bubble_type", type::class.qualifiedName)
        navigator.openTagTab(
            TagIdModel(tagId, TagIdModel.Type.ID),
            "TABLE",
            args = bundle,
        )
        analyticsInteractor.onInTableClick(tagId)
    }

    fun onSwipeItemAnimationEnd() = intent {
        saveShownSwipeMenuPropertyInteractor.execute()
    }

    fun saveCalendarCollapseState(value: Float) = intent {
        reduce { stateReducer.setScrollOffset(state, value) }
    }

    fun onSelectedCalendarItem(dateMs: Long) = intent {
        reduce {
            stateReducer.selectDate(
                state = state,
                dateMillis = dateMs,
            )
        }
        // Cancelling the previous job keeps only the latest selection's load running when dates
        // are tapped in quick succession.
        calendarJob?.cancel()
        calendarJob = launchWithScope {
            loadData(dateMs)
        }
        // The index below is read only after this 250 ms pause, so it is computed from the state
        // as it stands then, not right after selectDate.
        delay(250)

        val newDate = dateTimeUIUtils.formatIsoDate(dateMs)
        val index = state.calendar.items.indexOfFirst { it.date == newDate }
        if (index != -1) {
            // Scrolls to one item before the selected date so it is not flush with the edge: index
            // 5 scrolls to 4, and index 0 stays at 0 through the max clamp. Nothing is posted when
            // the formatted date is not among the items.
            postSideEffect(AllScreenAction.ScrollHorizontalCalendar(max(0, index - 1)))
        }
    }

    fun reloadData() = intent {
        loadData(
            state.calendar.selectedDate
        )
    }

    private fun collectDateSelectedEvents() {
        intent {
            eventMediator.observe(ALL_MATCHES_SELECTED_MATCH_CENTER_DATE_EVENT_ID).collect {
                onDateSelected(date = it)
            }
        }
    }

    private fun onDateSelected(
        date: Long,
    ) {
        // Called from inside the collecting intent; loadData starts its own intent, so the
        // collector is not blocked by the load.
        loadData(date)
        // The flag passed with the formatted date is always true on this path.
        analyticsInteractor.onDateSelected(DateFormatter.formatAnalyticsDate(date), true)
    }

    fun onShowFullCalendarClick() = intent {
        postSideEffect(AllScreenAction.ShowFullCalendar)
    }

    private fun resolveTournamentId(tagId: String, state: AllMatchesScreenState): String? {
        // Takes the first loaded match whose tournamentTagId equals tagId; returns null when
        // matches is null or none match.
        return state.matches?.firstOrNull { it.matchDomain.tournamentTagId == tagId }?.matchDomain?.tournamentId
    }

    private fun resolveSeasonName(tagId: String, state: AllMatchesScreenState): String? {
        return state.matches?.firstOrNull { it.matchDomain.tournamentTagId == tagId }?.matchDomain?.seasonName
    }

    private fun increaseSessionCountWithDelay() = intent {
        // Waits one second before counting the session; if the container's scope is cancelled
        // within that second, the count is not increased.
        delay(1000)
        increaseMatchCenterAllSessionCountInteractor.execute()
    }

    private fun reloadIfDataNotActual() = intent {
        // 20 * 60 * 1000 = 1,200,000 ms. A lastUpdated of 0 always passes this check, so the first
        // show always reloads.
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

    private fun subscribeOnMatchSubscriptionAdded() {
        intent {
            eventMediator.observe(MATCH_CENTER_SUBSCRIPTION_ADDED_EVENT_ID).collect {
                // Applies subscriptions made elsewhere that are published through EventMediator,
                // so this list stays in step with them.
                reduce {
                    stateReducer.addSubscribedMatch(
                        state = state,
                        id = it
                    )
                }
            }
        }
    }

    private fun subscribeOnMatchSubscriptionRemoved() {
        intent {
            eventMediator.observe(MATCH_CENTER_SUBSCRIPTION_REMOVED_EVENT_ID).collect {
                reduce {
                    stateReducer.removeSubscribedMatch(
                        state = state,
                        id = it
                    )
                }
            }
        }
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator.observe(MATCH_CENTER_MATCH_FAVORITE_ADDED_EVENT_ID).collect {
                reduce { stateReducer.addFavorite(state, it) }
            }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator.observe(MATCH_CENTER_MATCH_FAVORITE_REMOVED_EVENT_ID).collect {
                reduce { stateReducer.removeFavorite(state, it) }
            }
        }
    }

    private fun subscribeOnMatchSavedToCalendar() {
        intent {
            // Uses the same reducer step as onMatchSavedToDeviceCalendar, so a match saved
            // elsewhere is marked here too.
            eventMediator.observe(MATCH_SAVED_TO_CALENDAR_EVENT_ID).collect {
                reduce { stateReducer.addCalendarMatch(state, it) }
            }
        }
    }

    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator.observe(MATCH_CENTER_BOTTOM_TAB_RESELECTED_EVENT_ID).collect {
                // Reselecting the bottom tab only posts a scroll-to-top side effect; the state is
                // not changed.
                postSideEffect(AllScreenAction.ScrollUp)
            }
        }
    }

    private suspend fun subscribeToMatch(
        matchId: String
    ) = intent {
        val result = contentSubscriptionManager.setSubscription(matchId, ContentType.MATCH, true)
        result.onSuccessSuspend { reduce { stateReducer.addSubscribedMatch(state, matchId) } }
    }

    private suspend fun unsubscribeFromMatch(
        matchId: String
    ) = intent {
        val result = contentSubscriptionManager.setSubscription(matchId, ContentType.MATCH, false)
        result.onSuccessSuspend { reduce { stateReducer.removeSubscribedMatch(state, matchId) } }
    }

    fun onFavoriteClick(match: MatchShortTeaserUIModel) = intent {
        // Toggles by the current state; addToFavorites and removeFromFavorites change the state
        // only after their interactor succeeds.
        val isFavorite = state.favoriteMatches.any { it.matchId == match.matchId }
        if (isFavorite) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    private suspend fun addToFavorites(match: MatchShortTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor.execute(match).onSuccessSuspend {
            reduce { stateReducer.addFavorite(state, match) }
        }
    }

    private suspend fun removeFromFavorites(match: MatchShortTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor.execute(match.matchId).onSuccessSuspend {
            reduce { stateReducer.removeFavorite(state, match.matchId) }
        }
    }

    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatch) = intent {
        // The interactor's result is not checked here, so the match is added to the calendar set
        // in state even when saving fails.
        saveMatchSavedToDeviceCalendarInteractor.execute(match)
        reduce { stateReducer.addCalendarMatch(state, match.matchId) }
    }

    private companion object {
        /**
         * Each id is the key passed to EventMediator.subscribe; events published under a different
         * string never reach these collectors.
         */
        const val MATCH_CENTER_TOURNAMENT_PIN_UPDATED_EVENT_ID = "mc_tournament_pin_toggle"
        const val ALL_MATCHES_SELECTED_MATCH_CENTER_DATE_EVENT_ID = "selected_match_center_date"
        const val MATCH_CENTER_SUBSCRIPTION_ADDED_EVENT_ID = "subscribed_to_match"
        const val MATCH_CENTER_SUBSCRIPTION_REMOVED_EVENT_ID = "unsubscribed_to_match"
        const val MATCH_CENTER_MATCH_FAVORITE_ADDED_EVENT_ID = "match_added_to_favorite"
        const val MATCH_CENTER_MATCH_FAVORITE_REMOVED_EVENT_ID = "match_removed_from_favorite"
        const val MATCH_SAVED_TO_CALENDAR_EVENT_ID = "match_saved_to_calendar"
        const val MATCH_CENTER_BOTTOM_TAB_RESELECTED_EVENT_ID = "bottom_tab_reselected"
        /**
         * Amount written in one call when the duel winner hint button is clicked.
         */
        const val MAX_SHOWN_DUEL_WINNER_HINT_COUNT = 3
    }

}
