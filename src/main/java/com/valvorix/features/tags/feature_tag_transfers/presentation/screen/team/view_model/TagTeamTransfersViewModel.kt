/*
 * Drives the team transfers tab as an Orbit container over TeamTransfersState, with every state
 * change going through the two reducers. On creation it loads the first transfers page and the
 * news feed together, then the header ad, the footer ad and the transfer windows, and writes all
 * of them in one setInitialData step. Later pages of transfers and news run in their own jobs and
 * are appended. A sort change, or applied filters that differ, calls reloadAll, which cancels
 * every running job first. The only side effect posted is ScrollToTop, on bottom tab reselect.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersSideEffect
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TransferPeriod
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId keys the news feed and the screen analytics, while statObjectId keys the transfers list
 * and the transfer windows; hasHeaderAd decides whether the header ad is requested at all.
 */
internal class TagTeamTransfersViewModel(
    private val tagId: String,
    private val statObjectId: String,
    private val hasHeaderAd: Boolean,
    internal val commonStateReducer: TeamTransfersReducer,
    private val filterStateReducer: TeamFiltersReducer,
    private val getTeamTransfersInteractor: GetTeamTransfersInteractor,
    private val getTransferNewsInteractor: GetTransferNewsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getTeamTransferWindowsInteractor: GetTeamTransferWindowsInteractor,
    private val transfersUtil: TransfersUtil,
    private val analyticsTracker: TransfersAnalytics,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<TeamTransfersState, TagTeamTransfersSideEffect> {
    /**
     * The season id is used as a string for the season and converted with toInt for the period, so
     * a non-numeric id fails when the container is built; onCreate starts the initial load before
     * subscribing to tab reselects.
     */
    override val container = container<TeamTransfersState, TagTeamTransfersSideEffect>(
        initialState = TeamTransfersState(
            season = transfersUtil.currentSeasonId(),
            period = TransferPeriod(transfersUtil.currentSeasonId().toInt(), transfersUtil.defaultWindowType()),
        ),
        onCreate = {
            reloadAll()
            subscribeOnBottomTabReselected()
        },
    )

    /**
     * Each job field keeps the last launch of its kind, so that a new launch or a reload can
     * cancel the previous one before it reaches reduce.
     */
    private var transfersJob: Job? = null
    private var newsJob: Job? = null
    private var reloadJob: Job? = null

    /**
     * Cancelling all three jobs first stops an older page or the previous reload from being
     * reduced over the fresh data. Inside the job the ad and window calls run one after another
     * after the zipped load, and state stays untouched until all five results are in.
     */
    private fun reloadAll() = intent {
        transfersJob?.cancel()
        newsJob?.cancel()
        reloadJob?.cancel()
        reloadJob = launchWithScope {
            val initialResult = getInitialLoadResult(coroutineScope = this, intent = this@intent)
            val headerAd = loadHeaderAd()
            val footerAd = getFooterBannerAdInteractor.execute()
            val transferWindows = getTeamTransferWindowsInteractor.execute(statObjectId)
            reduce {
                commonStateReducer.setInitialData(state, initialResult, headerAd, footerAd, transferWindows)
            }
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // This collection lasts as long as the container. Each reselect only asks the list to scroll up.
        eventMediator.observe("bottom_tab_reselected").collect {
            postSideEffect(TagTeamTransfersSideEffect.ScrollToTop)
        }
    }

    /**
     * Filters, sort and season are read from intent.state at call time, so a reduce done just
     * before a reload is already reflected in the request; pages hold 5 items.
     */
    private suspend fun loadTeamTransfers(intent: SimpleSyntax<TeamTransfersState, TagTeamTransfersSideEffect>, page: Int = 0) = getTeamTransfersInteractor.execute(
        request = TeamTransfersRequest(
            teamId = statObjectId,
            count = 5,
            currentPage = page,
            season = intent.state.selectedYear.toString(),
            sortBy = intent.state.sortType,
            transferType = intent.state.transferType,
            window = intent.state.selectedWindowType,
            direction = intent.state.direction,
        )
    )

    /**
     * The cursor comes from the current state, so each call continues from where the last addNews
     * left newsPaging.
     */
    private suspend fun loadTransferNews(intent: SimpleSyntax<TeamTransfersState, TagTeamTransfersSideEffect>) = getTransferNewsInteractor.execute(
        tagId = tagId,
        limit = 30,
        nextCursor = intent.state.newsPaging.nextCursor,
    )

    /**
     * Both loaders are passed to zipResultsSuspend in the caller's scope, and their results come
     * back together as one value for setInitialData.
     */
    @Suppress("DeferredResultUnused")
    internal suspend fun getInitialLoadResult(coroutineScope: CoroutineScope, intent: SimpleSyntax<TeamTransfersState, TagTeamTransfersSideEffect>) = coroutineScope.zipResultsSuspend(
        { loadTeamTransfers(intent) },
        { loadTransferNews(intent) },
    )

    private fun loadNextTransfers() = intent {
        if (state.isTransfersLastPage) return@intent
        transfersJob?.cancel()
        transfersJob = launchWithScope {
            // The page index is derived from the items already loaded, e.g. 10 transfers give page
            // 10 / 5 = 2; integer division means 12 items also request page 2.
            val result = loadTeamTransfers(this@intent, page = state.transfers.size / 5)
            reduce { commonStateReducer.addTransfers(state, result) }
        }
    }

    /**
     * News paging waits while the transfers list is loading, as well as while a news page is in
     * flight or when no more pages exist.
     */
    private fun canLoadMoreNews(state: TeamTransfersState) = state.newsPaging.canLoadMore && !state.newsPaging.isLoading && !state.isTransfersLoading

    private fun loadNextNews() = intent {
        if (!canLoadMoreNews(state)) return@intent
        newsJob?.cancel()
        newsJob = launchWithScope {
            val result = loadTransferNews(this@intent)
            reduce { commonStateReducer.addNews(state, result) }
        }
    }

    internal suspend fun loadHeaderAd() = if (hasHeaderAd) { getHeaderBannerAdInteractor.execute() } else { success(null) }

    fun onRetryClick(itemId: String) = intent {
        // Only an id equal to the news retry id retries news; any other id retries the transfers
        // page.
        if (itemId == state.newsPaging.retryId) loadNextNews() else loadNextTransfers()
    }

    fun onFilterClick() = intent {
        reduce { filterStateReducer.showFilters(state = state) }
    }

    fun onInitialErrorRetryClick() = intent { reloadAll() }

    fun onLoadNextNews() = loadNextNews()

    /**
     * The show-more event is tracked even when loadNextTransfers returns early on the last page,
     * because tracking sits outside its intent.
     */
    fun onLoadNextTransfers() {
        loadNextTransfers()
        analyticsTracker.trackShowMore()
    }

    fun onNewsTitleBecomesVisible(id: String) = intent { analyticsTracker.trackTransfersNews() }

    fun onNewsClick(id: String, link: String) = intent { navigator.openNews(id) }

    fun onCommentsClick(id: String) = intent { navigator.openComments(id) }

    fun onSortClick(model: SortOption) = intent {
        // The sort is written before reloadAll so the reload's request reads the new sort type.
        reduce { commonStateReducer.setSort(state, model) }
        reloadAll()
    }

    fun onPlayerClick(playerId: String) {
        navigator.openPlayer(playerId = TagIdModel(id = playerId, type = TagIdModel.Type.ID))
        analyticsTracker.trackOpenPlayer(playerId)
    }

    fun screenShown() = intent { analyticsTracker.trackTeamScreen(tagId) }

    fun onFilterEvent(event: FilterEvent) = intent {
        // Only Apply can trigger a reload; every other filter event just updates the filter state.
        if (event is FilterEvent.Apply) applyFilters(event) else reduce { filterStateReducer.reduce(state = state, event = event) }
    }

    // Reloads the page only when one of the filter values actually changed.
    private suspend fun SimpleSyntax<TeamTransfersState, TagTeamTransfersSideEffect>.applyFilters(event: FilterEvent.Apply) {
        // The comparison runs before reduce, because the reduce overwrites the state values the
        // event is compared against.
        val needReload = event.transferType != state.transferType || event.period != state.period || event.direction != state.direction
        reduce { filterStateReducer.reduce(state = state, event = event) }
        if (needReload) reloadAll()
    }
}
