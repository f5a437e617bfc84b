/*
 * Drives the match table screen: it builds screen state through MatchTableScreenReducer and sends
 * user actions either to reducer updates or to AppNavigator. On creation it starts the hint check,
 * the header and footer banners, the main load chain and two favorite-event subscriptions. The
 * main load fetches match data, a banner ad and the FIFA table in sequence. It then loads top
 * players and, for matches that are not upcoming, the tournament teaser with its favorite flags.
 * While the screen is visible, a polling loop refreshes the table only under the live filter, so
 * screenShown and screenHidden must be called to start and stop it.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableAnalyticsTracker
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenReducer
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * matchId is fixed for the view model's lifetime and is the key for the main load, the silent
 * reload and screen tracking; the reducer is exposed as internal rather than private.
 */
internal class MatchTableViewModel(
    private val matchId: String,
    internal val screenReducer: MatchTableScreenReducer,
    private val getMatchTableTabDataInteractor: GetMatchTableTabDataInteractor,
    private val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor,
    private val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor,
    private val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor,
    private val getFifaTableInteractor: GetFifaTableInteractor,
    private val matchTableAnalyticsTracker: MatchTableAnalyticsTracker,
) : ViewModel(), ContainerHost<MatchTableState, Nothing> {

    /**
     * Holds the running polling loop, or null before the first startPolling and after stopPolling;
     * startPolling cancels whatever it holds before replacing it.
     */
    private var pollingJob: Job? = null

    /**
     * The side-effect type is Nothing, so navigation goes straight through AppNavigator and every
     * visible change goes through reduce. Each onCreate call launches its own intent, so their
     * order is only the launch order and the banners or hint may land before or after the match
     * data.
     */
    override val container: Container<MatchTableState, Nothing> = container(
        initialState = MatchTableState(),
        onCreate = {
            checkShouldShowTableHint()
            loadHeaderBanner()
            loadFooterBanner()
            initialLoading()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
        },
    )

    /**
     * Opens the full table for the given id on the TABLE tab.
     */
    fun onFullTableFriendlyClick(id: String) = intent {
        appNavigator.openTable(
            TagIdModel(
                id = id,
                type = TagIdModel.Type.ID,
            ),
            TABLE,
        )
    }

    /**
     * Uses the fixed FIFA ranking id rather than anything from state, so it does not depend on the
     * match data having loaded.
     */
    fun onFullFifaTableClick() = intent {
        appNavigator.openTable(
            TagIdModel(
                id = FIFA_TABLE_ID,
                type = TagIdModel.Type.ID,
            ),
            ALL_RANKING,
        )
    }

    fun onPreviousRoundClick() = intent {
        // The reducer derives the new round from the current state; no data is fetched.
        reduce { screenReducer.previousRound(state) }
    }

    fun onNextRoundClick() = intent {
        reduce { screenReducer.nextRound(state) }
    }

    fun onTagClick(id: String) = intent {
        appNavigator.openTag(
            TagIdModel(
                id = id,
                type = TagIdModel.Type.ID,
            ),
        )
    }

    fun onMatchClick(id: String) = intent {
        appNavigator.openMatch(id)
    }

    /**
     * Unlike the other handlers this is not wrapped in intent, so navigation runs directly on the
     * caller's thread.
     */
    fun onCalendarClick(tagId: String) {
        appNavigator.openTable(
            TagIdModel(
                id = tagId,
                type = TagIdModel.Type.ID,
            ),
            CALENDAR,
        )
    }

    fun onFilterBubbleSelected(model: TableFilterBubbleUIModel) = intent {
        // State is updated first, then the tracker gets the same bubble type; when match details
        // are not loaded the id sent is an empty string.
        reduce { screenReducer.filterBubbleSelected(state, model.type) }
        matchTableAnalyticsTracker.trackFilterBubbleClick(model.type, state.matchDetails?.data?.id ?: "")
    }

    fun onTeamsTournamentPromotionTeamSelected(id: String) = intent {
        reduce { screenReducer.teamsTournamentPromotionTeam(state, id) }
    }

    fun onTeamPromotionTourSelected(tour: MatchTourUIModel) = intent {
        reduce { screenReducer.teamPromotionTour(state, tour) }
    }

    fun onTournamentShowFullStatsClick() = intent {
        // Navigation happens only when tournamentInfo is present and non-empty; otherwise the
        // click does nothing.
        val tournamentId = state.matchDetails?.tournamentInfo
        if (!tournamentId.isNullOrEmpty()) {
            appNavigator.openTable(
                TagIdModel(
                    id = tournamentId,
                    type = TagIdModel.Type.ID,
                ),
                STATISTICS,
            )
        }
    }

    fun onMatchTeaserFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The teaser's current flag picks the action: one already marked favorite is removed, any
        // other is added.
        if (match.favoriteSelected) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    fun onMatchBettingOddsClick() = intent {
        appNavigator.openUrl(ODDS_URL)
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) = intent {
        reduce { screenReducer.duelExpandToggle(state, id, expanded) }
    }

    fun onHintDismiss() = intent {
        // Hides the hint for now only; nothing is persisted, unlike onHintShowNeverClick.
        reduce { screenReducer.tableHint(state, false) }
    }

    fun onHintShowNeverClick() = intent {
        // The hint is hidden before the flag is saved, and the result of saving is not checked, so
        // the hint goes away whatever the save does.
        reduce { screenReducer.tableHint(state, false) }
        setNeverShowTableHintInteractor.execute()
    }

    fun onHintShown() = intent {
        // Records that the hint was displayed without touching state, so the visible flag stays as
        // it is.
        saveTableHintIsShownInteractor.execute()
    }

    fun onTableValueClick(value: TableItemContent.TextValue) = intent {
        // The clicked cell's text becomes the tag id, and the calendar opens in results mode with
        // the cell's click config.
        appNavigator.openCalendar(
            tagId = TagIdModel(
                id = value.value,
                type = TagIdModel.Type.ID,
            ),
            defaultTab = CALENDAR,
            calendarTimeMode = TabMatchesTimeMode.RESULTS,
            clickValueType = value.clickConfig
        )
    }

    fun saveScrollState(scrollState: ScrollState) = intent {
        reduce { screenReducer.saveScrollState(state, scrollState) }
    }

    /**
     * Retry and reload both rerun the whole chain, which first resets state through
     * screenReducer.initialLoading.
     */
    fun retryLoading() {
        initialLoading()
    }

    fun reloadData() {
        initialLoading()
    }

    fun screenHidden() {
        stopPolling()
    }

    fun screenShown() {
        // Tracking runs in its own intent, while polling is started at once on the caller.
        intent { matchTableAnalyticsTracker.trackScreen(matchId) }
        startPolling()
    }

    private fun checkShouldShowTableHint() = intent {
        // On failure the hint flag keeps its initial MatchTableState value.
        checkShouldShowTableHintInteractor.execute().onSuccessSuspend { isShown ->
            reduce {
                screenReducer.tableHint(state, isShown)
            }
        }
    }

    /**
     * State changes only after the save succeeds, so a failed save leaves the teaser's favorite
     * flag as it was.
     */
    private suspend fun addToFavorites(match: MatchTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor.execute(FavoriteMatch(matchId = match.matchId, timeMs = match.timeMs))
            .onSuccessSuspend {
                reduce { screenReducer.addToFavorites(state, match) }
            }
    }

    /**
     * Mirrors addToFavorites: removal is keyed by matchId alone and state changes only on success.
     */
    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor.execute(match.matchId).onSuccessSuspend {
            reduce { screenReducer.removeFromFavorites(state, match) }
        }
    }

    private fun loadWidgetsDataOptional() = intent {
        // Top players always load; the teaser loads only when isUpcomingMatch is exactly false, so
        // null (no details) skips it just as an upcoming match does. Both read the id from
        // matchDetails.data, and an empty string is used when it is absent.
        loadTournamentTopPlayers(state.matchDetails?.data?.id.orEmpty())
        if (state.matchDetails?.isUpcomingMatch == false) {
            loadTournamentMatchesTeaser(state.matchDetails?.data?.id.orEmpty())
        }
    }

    /**
     * flatMapSuspend runs the favorites fetch only after the teaser succeeded; failures at either
     * step are not handled, so state keeps whatever was reduced before the failure.
     */
    private suspend fun loadTournamentMatchesTeaser(tournamentId: String) = intent {
        getTournamentTeaserMatchesInteractor.getTeaserMatches(tournamentId)
            .onSuccessSuspend { matchesTeaser ->
                reduce { screenReducer.matchesTeaser(state, matchesTeaser) }
            }
            .flatMapSuspend { getFavoriteMatchesInfoInteractor.execute() }
            .onSuccessSuspend { favoritesInfo ->
                reduce { screenReducer.favoritesInfo(state, favoritesInfo) }
            }
    }

    /**
     * A failure is ignored and the top-players part of state stays as it was.
     */
    private suspend fun loadTournamentTopPlayers(tournamentId: String) = intent {
        getTournamentTopPlayersStatsInteractor(tournamentId)
            .onSuccessSuspend { topPlayers ->
                reduce { screenReducer.topPlayers(state, topPlayers) }
            }
    }

    private fun initialLoading() = intent {
        reduce { screenReducer.initialLoading(state) }
        // Each step runs only if the previous one succeeded: match info, then the banner ad, then
        // the FIFA table. A failure at any step skips the rest and reaches onErrorSuspend, which shows
        // the error state, so the widgets never load for a partly loaded screen.
        getMatchTableTabDataInteractor.getMatchTableTabData(matchId)
            .onSuccessSuspend { matchInfo ->
                reduce { screenReducer.matchInfo(state, matchInfo) }
            }
            .flatMapSuspend { getBannerAdInteractor() }
            .onSuccessSuspend { bannerAd ->
                reduce { screenReducer.anyBannerAd(state, bannerAd) }
            }
            .flatMapSuspend { getFifaTableInteractor.execute() }
            .onSuccessSuspend { data ->
                reduce {
                    screenReducer.table(
                        state,
                        data,
                    )
                }
                // Runs only after the table is in state, so it reads the freshly reduced match
                // details.
                loadWidgetsDataOptional()
            }
            .onErrorSuspend { reduce { screenReducer.error(state) } }
    }

    // Only the live table is refreshed while polling.
    private fun reloadTableSilent() = intent {
        // Under any other filter the tick does nothing, not even a request.
        if (state.tableFilter != TableFilterBubbleUIModel.Type.LIVE) return@intent

        // Same fetch as initialLoading, but it goes through reloadTable and has no error branch,
        // so a failed refresh keeps the last table instead of switching to the error state.
        getMatchTableTabDataInteractor.getMatchTableTabData(matchId)
            .onSuccessSuspend { data ->
                reduce { screenReducer.reloadTable(state, data) }
            }
    }

    private fun startPolling() {
        // screenShown can fire again without screenHidden in between. Cancelling the previous
        // job first keeps a single polling loop running. Start and stop run on the caller's (main)
        // thread, so the job is swapped in the order the screen is shown and hidden.
        pollingJob?.cancel()
        pollingJob = intent {
            // The first refresh comes 10000 ms after start, then one every 10000 ms; each tick
            // launches reloadTableSilent as its own intent and does not wait for it to finish.
            delay(10000)
            while (true) {
                reloadTableSilent()
                delay(10000)
            }
        }
    }

    private fun stopPolling() {
        // Cancelling ends the loop at its current delay; clearing the field drops the reference to
        // the finished job.
        pollingJob?.cancel()
        pollingJob = null
    }

    private fun loadHeaderBanner() = intent {
        // Header and footer banners load apart from the main chain, so their failure neither
        // blocks it nor shows the error state; it only leaves state unchanged.
        getHeaderBannerAdInteractor.execute()
            .onSuccessSuspend { headerBanner ->
                reduce { screenReducer.headerBanner(state, headerBanner) }
            }
    }

    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute()
            .onSuccessSuspend { footerBanner ->
                reduce { screenReducer.footerBanner(state, footerBanner) }
            }
    }

    private fun subscribeOnMatchFavoriteAdded() = intent {
        // collect suspends for as long as the flow keeps emitting, so this intent stays active and
        // applies every favorite change announced under this key.
        eventMediator.observe(MATCH_ADDED_TO_FAVORITE).collect {
            reduce { screenReducer.favoriteAdded(state, it) }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.observe(MATCH_REMOVED_FROM_FAVORITE).collect {
            reduce { screenReducer.favoriteRemoved(state, it) }
        }
    }

    /**
     * ALL_RANKING, TABLE, STATISTICS and CALENDAR are the tab keys passed to openTable and
     * openCalendar; the two MATCH_ keys are the EventMediator keys observed from onCreate.
     */
    private companion object {
        const val ODDS_URL = "https://follow.ads.example/default_native_ads?creative_id=odds"
        const val FIFA_TABLE_ID = "fifa_rating_other"
        const val ALL_RANKING = "ALL_RANKING"
        const val TABLE = "TABLE"
        const val STATISTICS = "STATISTICS"
        const val CALENDAR = "CALENDAR"
        const val MATCH_ADDED_TO_FAVORITE = "match_added_to_favorite"
        const val MATCH_REMOVED_FROM_FAVORITE = "match_removed_from_favorite"
    }
}
