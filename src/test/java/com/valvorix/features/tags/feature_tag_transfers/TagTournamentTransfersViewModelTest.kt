/*
 * Runs TagTournamentTransfersViewModel with real transfer and window interactors over a fake
 * network source, real reducers and mappers, and a clock fixed to one day. The fake records every
 * transfers request, sizes its pages from pageItems, and holds price-sorted loads on a latch until
 * a test releases them. Each test waits for the first load on the view model's state flow, then
 * drives it through onLoadMoreTransfers or onSortClick. It then checks both the requests that
 * reached the network and the rows that ended up in state.
 */
package com.valvorix.features.tags.feature_tag_transfers

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_bl.transfers.data.GetTournamentTransferWindowsInteractorImpl
import com.valvorix.common.common_bl.transfers.data.GetTournamentTransfersInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.transfers.TransferClub
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.features.tags.feature_tag_transfers.presentation.TransfersRenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFiltersMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.CommonStateReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.FilterStateReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferListItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeaderItem
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android classes the view model needs on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class TagTournamentTransfersViewModelTest {

    /**
     * A copy-on-write list, since the fake appends to it from whichever thread runs the load while
     * the test reads it.
     */
    private val requests = CopyOnWriteArrayList<TransfersRequest>()
    /**
     * Rows per page; any value above one also sets hasMore.
     */
    private var pageItems = 1
    /**
     * Counted down only by the third test, to let a price-sorted load return.
     */
    private val priceLoad = CountDownLatch(1)

    /**
     * Answers getTournamentTransfers calls with pages, and every other call with a summer window
     * and then a winter window.
     */
    private val networkSource = fakeOf<TransfersNetworkSource> { name, args ->
        when (name) {
            "getTournamentTransfers" -> {
                val request = args[0] as TransfersRequest
                requests += request
                // A load sorted by price answers only once the test lets it, with two rows.
                val byPrice = request.sortBy == TransfersSortType.DESC_PRICE && priceLoad.await(5, TimeUnit.SECONDS)
                // With pageItems at 10, hasMore is true and each page holds 10 rows, so two pages
                // give 20.
                TransfersPage(currency = "EUR", isNational = false, items = List(if (byPrice) 2 else pageItems) { transfer() }, hasMore = pageItems > 1)
            }
            else -> listOf(TransferWindow(TransferWindowType.SUMMER, 3), TransferWindow(TransferWindowType.WINTER, 1))
        }
    }

    /**
     * Each lookup answers "s" followed by its first argument.
     */
    private val resourceManager = fakeOf<ResourceManager> { _, args -> "s${args[0]}" }

    /**
     * Every row is the same record, with no price, for one player moving from the club in club to
     * the club in team.
     */
    private fun transfer() = TransferRecord(
        person = TransferPerson("p1", "Ann Lee", "Lee", "", null, null, "", "", CareerJobTitle.PLAYER),
        team = TransferClub("t1", "", "New FC", null),
        club = TransferClub("t2", "", "Old FC", null),
        currency = "EUR",
        operationId = "",
        date = 0L,
        price = null,
        transferType = TransferType.TRANSFER,
    )

    /**
     * Builds a fresh view model for each test; the TransfersUtil calendar is fixed, which is why
     * the first request carries a set season and the summer window.
     */
    private fun viewModel() = TagTournamentTransfersViewModel(
        tagId = "tag-1",
        statObjectId = "tour-7",
        commonStateReducer = CommonStateReducer(
            NewsUIMapper(resourceManager),
            TournamentTransfersUIMapper(resourceManager, DateFormatterImpl(), DateFormatter, PriceFormatter),
            TransfersRenderItemsCombiner(),
        ),
        filterStateReducer = FilterStateReducer(TournamentFiltersMapper(resourceManager)),
        getFooterBannerAdInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
        getHeaderBannerAdInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
        getTournamentTransfersInteractor = GetTournamentTransfersInteractorImpl(networkSource, testResultCatcher),
        getTournamentParticipantsInteractor = fakeOf { _, _ -> OperationResult.Success(emptyList<Any>()) },
        getTournamentTransferWindowsInteractor = GetTournamentTransferWindowsInteractorImpl(networkSource, testResultCatcher),
        getTransferNewsInteractor = fakeOf { _, _ -> OperationResult.Success(emptyList<Any>()) },
        transfersUtil = TransfersUtil { Calendar.getInstance().apply { set(2025, Calendar.AUGUST, 1) } },
        analyticsTracker = fakeOf { _, _ -> Unit },
        navigator = fakeOf { _, _ -> Unit },
    )

    @Test
    fun tournamentTransfersOfTheCurrentWindowBecomeRows() = runBlocking {
        // Waits for the first transfers load to finish.
        val state = withTimeout(5_000L) {
            viewModel().container.stateFlow.first { !it.isTransfersLoading }
        }

        // The request names the tournament, the season and window of today, and the default sort.
        val request = requests.single()
        // Page size 10 and the DESC_DATE sort are the defaults; the season and the summer window
        // follow from the fixed calendar.
        assertEquals(listOf<Any?>("tour-7", "2025", TransferWindowType.SUMMER, TransfersSortType.DESC_DATE, 10),
            listOf(request.tournamentId, request.season, request.windowType, request.sortBy, request.pageSize))
        // Exactly one row, because pageItems is still 1.
        val row = state.items.filterIsInstance<TransferListItem>().single()
        // The player's name, then startLabel from the club field, then endLabel from the team
        // field.
        assertEquals(listOf("Ann Lee", "Old FC", "New FC"), listOf(row.playerName, row.startLabel, row.endLabel))
        val header = state.items.filterIsInstance<TransfersHeaderItem>().single()
        // The window tabs keep the order in which the network returned them.
        assertEquals(listOf(TransferWindowType.SUMMER, TransferWindowType.WINTER), header.seasons.map { it.type })
    }

    @Test
    fun showMoreAsksForTheNextPage() = runBlocking {
        // Has to be set before the view model is created, since the first load starts without any
        // call from the test.
        pageItems = 10
        val viewModel = viewModel()
        withTimeout(5_000L) { viewModel.container.stateFlow.first { !it.isTransfersLoading } }

        viewModel.onLoadMoreTransfers()
        // Twenty rows means the second page was appended to the first rather than put in its
        // place.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { it.transfers.size == 20 } }

        // Pages are counted from zero.
        assertEquals(listOf(0, 1), requests.map { it.page })
    }

    @Test
    fun aSlowLoadOfAnEarlierSortDoesNotReplaceTheLaterSortsRows() = runBlocking {
        val viewModel = viewModel()
        withTimeout(5_000L) { viewModel.container.stateFlow.first { !it.isTransfersLoading } }

        // This load blocks inside the fake on the latch.
        viewModel.onSortClick(SortOption("Price", TransfersSortType.DESC_PRICE))
        // Polls until the price request has reached the fake, so that the date sort is clicked
        // while that load is still pending.
        withTimeout(5_000L) { while (requests.none { it.sortBy == TransfersSortType.DESC_PRICE }) delay(10) }
        viewModel.onSortClick(SortOption("Date", TransfersSortType.DESC_DATE))
        // The date-sorted load, with one row, finishes first.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { !it.isTransfersLoading } }
        // Releases the stale price load, which now returns its two rows.
        priceLoad.countDown()
        // Leaves time for that late answer to reach state if it were going to.
        delay(500)

        val state = viewModel.container.stateFlow.value
        // The state still shows the date sort and its single row, so the price answer was dropped.
        assertEquals(listOf<Any>(TransfersSortType.DESC_DATE, 1), listOf(state.sortType, state.transfers.size))
    }
}
