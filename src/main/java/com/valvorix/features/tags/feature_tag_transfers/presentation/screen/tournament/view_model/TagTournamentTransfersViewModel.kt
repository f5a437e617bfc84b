/*
 * Runs a tournament transfers screen on Orbit MVI. It loads paged transfers and cursor-paged news,
 * and every result goes to CommonStateReducer or FilterStateReducer, which build the next state.
 * At start-up, initialLoading fetches both banner ads, the participants and the transfer windows
 * one after another, then combines a transfers fetch and a news fetch. Filter, sort and window
 * actions first reduce the state and then call reloadTransfersWithNews, so the new request reads
 * the updated season, window, direction, sort, team and positions. Three Job fields hold the
 * running loads so a newer load can cancel an older one.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.CommonStateReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.FilterStateReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferWindow
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId is used for news requests and analytics, while statObjectId scopes the tournament
 * transfers, participants and windows requests.
 */
internal class TagTournamentTransfersViewModel(
    private val tagId: String,
    private val statObjectId: String,
    internal val commonStateReducer: CommonStateReducer,
    internal val filterStateReducer: FilterStateReducer,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    private val getTournamentParticipantsInteractor: GetTournamentParticipantsInteractor,
    private val getTournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor,
    private val getTransferNewsInteractor: GetTransferNewsInteractor,
    private val transfersUtil: TransfersUtil,
    private val analyticsTracker: TransfersAnalytics,
    private val navigator: AppNavigator,
) : ViewModel(),
    ContainerHost<TournamentTransfersState, Nothing> {
        /**
         * The first state takes season and window from TransfersUtil defaults (sort by date), and
         * initialLoading is passed as the container's start-up block to fill in everything else.
         */
        override val container: Container<TournamentTransfersState, Nothing> =
            container(
                TournamentTransfersState(
                    season = transfersUtil.currentSeasonId(),
                    window = transfersUtil.defaultWindowType(),
                ),
            ) {
                initialLoading()
            }

        /**
         * Set by loadNextTransfers and cancelled by initialLoading and reloadTransfersWithNews, so
         * a pending page request is dropped before a full load starts.
         */
        private var transfersJob: Job? = null
        private var newsJob: Job? = null
        /**
         * Only reloadTransfersWithNews assigns and cancels this job; initialLoading neither
         * cancels it nor stores its own launched job.
         */
        private var reloadJob: Job? = null

        private fun initialLoading() =
            intent {
                transfersJob?.cancel()
                newsJob?.cancel()
                launchWithScope {
                    // These four calls run in sequence inside the launched coroutine, and the
                    // reducer receives all of them together with the combined transfers and news
                    // result.
                    val headerAd = getHeaderBannerAdInteractor.execute()
                    val footerAd = getFooterBannerAdInteractor.execute()
                    val participants = getTournamentParticipantsInteractor(statObjectId)
                    val transferWindows = getTournamentTransferWindowsInteractor.execute(statObjectId)
                    val result = getReloadTransfersWithNewsResult(this)
                    reduce {
                        commonStateReducer.onInitialDataLoaded(
                            state,
                            headerAd,
                            footerAd,
                            participants,
                            transferWindows,
                            result,
                        )
                    }
                }
            }

        /**
         * A news page may start only if the state allows more, no news request is running, and no
         * transfers load is in progress.
         */
        private fun canLoadMoreNews(state: TournamentTransfersState): Boolean =
            state.news.canLoadMore &&
                !state.news.isLoading &&
                !state.isTransfersLoading

        private fun loadNextNews() =
            intent {
                // The guard sits inside the intent so it reads the state at the moment the intent
                // runs, not when the call was made.
                if (!canLoadMoreNews(state)) return@intent
                newsJob?.cancel()
                newsJob =
                    launchWithScope {
                        val result = fetchTransferNews()
                        reduce { commonStateReducer.onNextNewsLoaded(state, result) }
                    }
            }

        internal fun loadNextTransfers() =
            intent {
                // Once the state reports every transfer as loaded, no further page requests are
                // sent.
                if (state.isAllTransfersLoaded) return@intent
                transfersJob?.cancel()
                transfersJob =
                    launchWithScope {
                        // The page index is the loaded count divided by the page size of 10, using
                        // integer division. For example, 0 items gives page 0 and 30 items gives
                        // page 3.
                        val result = fetchTransfers(page = state.transfers.size / 10)
                        reduce { commonStateReducer.onNextTransfersLoaded(state, result) }
                    }
            }

        /**
         * Every request field is read from the current state, so callers must reduce filter, sort
         * or window changes before calling this. The default page 0 is what reloads use.
         */
        internal suspend fun SimpleSyntax<TournamentTransfersState, Nothing>.fetchTransfers(page: Int = 0) =
            getTournamentTransfersInteractor.execute(
                TransfersRequest(
                    tournamentId = statObjectId,
                    pageSize = 10,
                    page = page,
                    season = state.season,
                    windowType = state.window,
                    transferDirection = state.direction,
                    sortBy = state.sortType,
                    teamId = state.selectedTeamId,
                    positions = state.selectedPositions.toList(),
                ),
            )

        /**
         * The cursor comes from the state, so each call continues from whatever nextCursor the
         * reducer last stored, 30 items at a time.
         */
        private suspend fun SimpleSyntax<TournamentTransfersState, Nothing>.fetchTransferNews() =
            getTransferNewsInteractor.execute(
                tagId = tagId,
                limit = 30,
                nextCursor = state.news.nextCursor,
            )

        /**
         * All three jobs are cancelled so that earlier page, news or reload requests are dropped
         * in favour of this one.
         */
        internal fun reloadTransfersWithNews() =
            intent {
                transfersJob?.cancel()
                newsJob?.cancel()
                reloadJob?.cancel()
                reloadJob =
                    launchWithScope {
                        val result = getReloadTransfersWithNewsResult(this)
                        reduce { commonStateReducer.onTransfersWithNewsLoaded(state, result) }
                    }
            }

        /**
         * The two fetches are passed as lambdas to zipResultsSuspend with the caller's coroutine
         * scope, and each one reads the state when it runs.
         */
        private suspend fun SimpleSyntax<TournamentTransfersState, Nothing>.getReloadTransfersWithNewsResult(
            scope: CoroutineScope,
        ) = scope.zipResultsSuspend(
            { fetchTransfers() },
            { fetchTransferNews() },
        )

        // Transfers and news are reloaded only when the selected positions or team changed.
        internal suspend fun SimpleSyntax<TournamentTransfersState, Nothing>.applyFilters(
            event: FilterEvent.TransferFilterChange,
        ) {
            // A reload is also triggered when only the transfer direction differs. Other event
            // fields are still applied by the reducer but cause no reload.
            val reloadNeeded =
                state.selectedPositions != event.positions ||
                    state.selectedTeamId != event.teamId ||
                    state.direction != event.direction
            // The state is reduced before the reload so that fetchTransfers sees the new filters.
            reduce { filterStateReducer.reduce(state, event) }
            if (reloadNeeded) reloadTransfersWithNews()
        }

        fun onCommentsClick(id: String) = intent { navigator.openComments(id) }

        fun onFilterClick() = intent { reduce { filterStateReducer.openFilter(state) } }

        fun onFilterEvent(event: FilterEvent) =
            intent {
                // Only a TransferFilterChange event can lead to a reload; all other filter events
                // just update the state.
                if (event is FilterEvent.TransferFilterChange) {
                    applyFilters(event)
                } else {
                    reduce { filterStateReducer.onFilterEvent(state, event) }
                }
            }

        fun reloadInitialLoad() = initialLoading()

        fun onLoadNextNews() = loadNextNews()

        fun onNewsClick(
            id: String,
            link: String,
        ) = intent {
            navigator.openNews(id)
        }

        fun onNewsTitleBecomesVisible(id: String) = intent { analyticsTracker.trackTransfersNews() }

        fun onRetryClick(itemId: String) =
            intent {
                // The item id is matched first against the news retry id and then against the
                // transfers retry id. Any other id, for example an error placeholder for the whole
                // list, triggers a full reload.
                when (itemId) {
                    state.news.retryId -> loadNextNews()
                    state.transfersRetryItemId -> loadNextTransfers()
                    else -> reloadTransfersWithNews()
                }
            }

        /**
         * This is not an intent itself; loadNextTransfers queues one, and the show-more event is
         * tracked even when the guard then skips loading.
         */
        fun onLoadMoreTransfers() {
            loadNextTransfers()
            analyticsTracker.trackShowMore()
        }

        fun onSortClick(model: SortOption) =
            intent {
                // The sort is stored before the reload, because fetchTransfers reads sortType from
                // the state.
                reduce { commonStateReducer.onSortSelected(state, model) }
                reloadTransfersWithNews()
            }

        /**
         * Navigation and tracking happen directly on the caller's thread, with the player id
         * wrapped as a TagIdModel of type ID.
         */
        fun onPlayerClick(playerId: String) {
            navigator.openPlayer(TagIdModel(playerId, TagIdModel.Type.ID))
            analyticsTracker.trackOpenPlayer(playerId)
        }

        fun onWindowClick(model: TransferWindow) =
            intent {
                // The window is stored before the reload, because fetchTransfers reads windowType
                // from the state.
                reduce { commonStateReducer.onWindowSelected(state, model) }
                reloadTransfersWithNews()
            }

        fun screenShown() = intent { analyticsTracker.trackTournamentScreen(tagId) }

        companion object
    }
