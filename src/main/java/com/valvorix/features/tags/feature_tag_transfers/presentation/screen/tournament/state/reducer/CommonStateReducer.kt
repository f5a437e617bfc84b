/*
 * Turns load results and header choices into a new TournamentTransfersState. Each handler copies
 * the incoming state, changes only its own fields and ends in render, which rebuilds items from
 * the whole state. The first load goes onInitialDataLoaded, then onTransfersWithNewsLoaded, then
 * render. Paging goes through onNextTransfersLoaded and onNextNewsLoaded, which append instead of
 * replacing.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.tags.feature_tag_transfers.presentation.TransfersRenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersNewsState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferWindow as TransferWindowItem

/**
 * Loaded pages, news, ads, teams and windows into the tournament state; every change rebuilds the
 * rows (items).
 */
internal class CommonStateReducer(
    private val newsUIMapper: NewsUIMapper,
    private val tournamentTransfersUIMapper: TournamentTransfersUIMapper,
    private val transfersRenderItemsCombiner: TransfersRenderItemsCombiner,
) {
    /**
     * Ads, teams and windows are stored first and the page is handed on, so render runs once. A
     * failed ad becomes null, and a failed window list keeps the windows already held.
     */
    fun onInitialDataLoaded(
        state: TournamentTransfersState,
        headerAd: OperationResult<AdsHeaderBannerModel?>,
        footerAd: OperationResult<AdsFooterBannerModel?>,
        participants: OperationResult<List<TournamentParticipant>>,
        transferWindows: OperationResult<List<TransferWindow>>,
        result: OperationResult<Pair<TransfersPage, List<NewsFeedModel>>>,
    ): TournamentTransfersState {
        // A failed participants request gives an empty list, so the season is still recorded, with
        // no team ids.
        val teams = participants.getOrNull().orEmpty()
        // Teams merge into the map by id, and a team with an existing id replaces the old entry.
        // Ids go under the current season: season "2024" with teams a and b stores "2024" to [a,
        // b], replacing any earlier list for it.
        return onTransfersWithNewsLoaded(
            state.copy(
                headerAd = headerAd.getOrNull(),
                footerAd = footerAd.getOrNull(),
                participants = state.participants + teams.associateBy { it.id },
                participantIdsBySeason = state.participantIdsBySeason + (state.season to teams.map { it.id }),
                transferWindows = transferWindows.getOrNull() ?: state.transferWindows,
            ),
            result,
        )
    }

    /** The first page of transfers and news replace what was loaded; failed transfers show the full-screen error. */
    fun onTransfersWithNewsLoaded(
        state: TournamentTransfersState,
        result: OperationResult<Pair<TransfersPage, List<NewsFeedModel>>>,
    ): TournamentTransfersState {
        // A failed result gives null here, which empties transfers and news, sets hasMore to false
        // and raises isInitialError.
        val data = result.getOrNull()
        // The news cursor starts at the number of items received, so 10 items give nextCursor 10.
        // The new TransfersNewsState also clears any earlier news loading or error flag.
        val news = data?.second.orEmpty()
        return render(
            state.copy(
                transfers = data?.first?.items.orEmpty(),
                hasMore = data?.first?.hasMore ?: false,
                isTransfersLoading = false,
                isInitialError = data == null,
                isLoadMoreError = false,
                news = TransfersNewsState(items = news, nextCursor = news.size, canLoadMore = news.isNotEmpty()),
            ),
        )
    }

    /**
     * On failure the rows and hasMore stay and only isLoadMoreError is set, leaving isInitialError
     * as it was.
     */
    fun onNextTransfersLoaded(state: TournamentTransfersState, result: OperationResult<TransfersPage>): TournamentTransfersState {
        val page = result.getOrNull()
        return render(
            state.copy(
                transfers = page?.let { state.transfers + it.items } ?: state.transfers,
                hasMore = page?.hasMore ?: state.hasMore,
                isTransfersLoading = false,
                isLoadMoreError = page == null,
            ),
        )
    }

    /**
     * On failure the loaded news and the cursor stay and only isError is set. On success the batch
     * is appended and nextCursor moves by its size (10 + 5 = 15), and an empty batch turns
     * canLoadMore off.
     */
    fun onNextNewsLoaded(state: TournamentTransfersState, result: OperationResult<List<NewsFeedModel>>): TournamentTransfersState {
        val news = result.getOrNull()
        val paging = state.news
        return render(
            state.copy(
                news = if (news == null) {
                    paging.copy(isLoading = false, isError = true)
                } else {
                    paging.copy(items = paging.items + news, nextCursor = paging.nextCursor + news.size, canLoadMore = news.isNotEmpty(), isLoading = false, isError = false)
                },
            ),
        )
    }

    /** A new sort or window empties the list until the reload brings the first page. */
    fun onSortSelected(state: TournamentTransfersState, model: SortOption): TournamentTransfersState =
        render(state.copy(sortType = model.sortType, transfers = emptyList(), isTransfersLoading = true))

    /**
     * The year becomes the season string, 2024 giving "2024", the key under which
     * onInitialDataLoaded stores team ids.
     */
    fun onWindowSelected(state: TournamentTransfersState, model: TransferWindowItem): TournamentTransfersState =
        render(state.copy(season = model.year.toString(), window = model.type, transfers = emptyList(), isTransfersLoading = true))

    /**
     * The full loader shows only while loading with no transfers held, so a load-more keeps the
     * current rows. isError follows isInitialError alone, not isLoadMoreError.
     */
    fun render(state: TournamentTransfersState): TournamentTransfersState =
        state.copy(
            items = transfersRenderItemsCombiner.combine(
                isLoading = state.isTransfersLoading && state.transfers.isEmpty(),
                isError = state.isInitialError,
                headerAd = state.headerAd,
                transfers = tournamentTransfersUIMapper.buildItems(state),
                news = newsUIMapper.map(state.news),
                footerAd = state.footerAd,
            ),
        )
}
