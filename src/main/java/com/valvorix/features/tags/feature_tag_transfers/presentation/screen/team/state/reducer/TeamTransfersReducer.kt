/*
 * Applies load results to TeamTransfersState as pure functions. Each takes the current state and
 * an OperationResult, copies in what succeeded, sets the matching loading and error flags, and
 * passes the copy to render. A failed result reads as null through getOrNull, so failures never
 * throw here and only change flags or keep old values.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.tags.feature_tag_transfers.presentation.TransfersRenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TransferPeriod
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption

/**
 * Loaded pages, news and ads into the team state; every change rebuilds the rows (items).
 */
internal class TeamTransfersReducer(
    private val newsUIMapper: NewsUIMapper,
    private val teamTransfersUIMapper: TeamTransfersUIMapper,
    private val transfersRenderItemsCombiner: TransfersRenderItemsCombiner,
) {
    /** The first page of transfers and news replace what was loaded; failed transfers show the full-screen error. */
    fun setInitialData(
        state: TeamTransfersState,
        initialResult: OperationResult<Pair<TransfersPage, List<NewsFeedModel>>>,
        headerAd: OperationResult<AdsHeaderBannerModel?>,
        footerAd: OperationResult<AdsFooterBannerModel?>,
        transferWindows: OperationResult<List<TransferWindow>>,
    ): TeamTransfersState {
        // A failed combined load leaves data null, which empties both transfers and news, turns
        // off paging and sets the full-screen error.
        val data = initialResult.getOrNull()
        // News paging restarts from what arrived: 10 news give nextCursor 10 and canLoadMore true,
        // while none give canLoadMore false, so no news rows appear.
        val news = data?.second.orEmpty()
        // Failed ad results become null and hide that banner; each window takes the currently
        // selected year, and a failed window load keeps the previous periods.
        return render(
            state.copy(
                transfers = data?.first?.items.orEmpty(),
                canLoadMore = data?.first?.hasMore ?: false,
                isTransfersLoading = false,
                isInitialError = data == null,
                isLoadMoreError = false,
                newsPaging = state.newsPaging.copy(items = news, nextCursor = news.size, canLoadMore = news.isNotEmpty(), isLoading = false, isError = false),
                headerAd = headerAd.getOrNull(),
                footerAd = footerAd.getOrNull(),
                periods = transferWindows.getOrNull()?.map { TransferPeriod(state.selectedYear, it.type) } ?: state.periods,
            ),
        )
    }

    fun addTransfers(state: TeamTransfersState, result: OperationResult<TransfersPage>): TeamTransfersState {
        // Success appends: 20 loaded plus a page of 20 gives 40. Failure keeps the list and
        // canLoadMore, and sets isLoadMoreError instead of the full-screen error.
        val page = result.getOrNull()
        return render(
            state.copy(
                transfers = page?.let { state.transfers + it.items } ?: state.transfers,
                canLoadMore = page?.hasMore ?: state.canLoadMore,
                isTransfersLoading = false,
                isLoadMoreError = page == null,
            ),
        )
    }

    fun addNews(state: TeamTransfersState, result: OperationResult<List<NewsFeedModel>>): TeamTransfersState {
        val news = result.getOrNull()
        val paging = state.newsPaging
        return render(
            state.copy(
                newsPaging = if (news == null) {
                    // Failure keeps items and nextCursor, so a retry asks for the same offset
                    // again.
                    paging.copy(isLoading = false, isError = true)
                } else {
                    // The cursor is the count of news loaded: 10 plus a page of 10 makes 20. An
                    // empty page ends paging, so the progress row disappears.
                    paging.copy(items = paging.items + news, nextCursor = paging.nextCursor + news.size, canLoadMore = news.isNotEmpty(), isLoading = false, isError = false)
                },
            ),
        )
    }

    /** A new sort empties the list until the reload brings the first page. */
    fun setSort(state: TeamTransfersState, model: SortOption): TeamTransfersState =
        render(state.copy(sortType = model.sortType, transfers = emptyList(), isTransfersLoading = true))

    /**
     * Every method here ends in this. The loader counts as full-screen only while no transfers are
     * held, so loading a further page keeps the rows shown.
     */
    fun render(state: TeamTransfersState): TeamTransfersState =
        state.copy(
            items = transfersRenderItemsCombiner.combine(
                isLoading = state.isTransfersLoading && state.transfers.isEmpty(),
                isError = state.isInitialError,
                headerAd = state.headerAd,
                transfers = teamTransfersUIMapper.toUiModels(state),
                news = newsUIMapper.map(state.newsPaging),
                footerAd = state.footerAd,
            ),
        )
}
