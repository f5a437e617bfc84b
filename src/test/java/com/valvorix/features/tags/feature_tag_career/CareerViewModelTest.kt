/*
 * Runs CareerViewModel under Robolectric with the real CareerScreenReducer and its mappers, while
 * every interactor, the event mediator and the navigator are answered by fakeOf lambdas. The
 * career interactor returns the result each test supplies. The header ad interactor runs a
 * caller-given lambda, which one test uses to hold a request open while it inspects the state.
 * Tests read container.stateFlow directly while that request is held, and otherwise wait for the
 * first matching state.
 */
package com.valvorix.features.tags.feature_tag_career

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.career.CareerPeriodTeam
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerTeamTrophy
import com.valvorix.common.common_models.domain.career.CareerTotalStats
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerScreenReducer
import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.CareerTrophiesMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerInjuriesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerPositionsMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTeamUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CareerViewModelTest {

    private val resources = fakeOf<ResourceManager> { _, _ -> "text" }
    /**
     * One shared failure, returned by the footer ad call, the default header ad call and a failing
     * career load.
     */
    private val failure = OperationResult.Failure(IllegalStateException())

    /**
     * headerAd runs on each header banner request; by default it returns the shared failure at
     * once.
     */
    private fun viewModel(career: OperationResult<CareerDataWithSummary>, headerAd: () -> Any? = { failure }): CareerViewModel {
        // A single date formatter serves both the transfer mapper and the injuries mapper.
        val dates = DateFormatter.FACTORY.createImpl()
        return CareerViewModel(
            tagId = "tag-1",
            tagObjectId = "p1",
            searchText = null,
            careerInteractor = fakeOf { _, _ -> career },
            getPlayerPositionsInteractor = fakeOf { _, _ -> OperationResult.Success(emptyList<Any>()) },
            getPlayerInjuriesInteractor = fakeOf { _, _ -> OperationResult.Success(emptyList<Any>()) },
            getFooterBannerAdInteractor = fakeOf { _, _ -> failure },
            getHeaderBannerAdInteractor = fakeOf { _, _ -> headerAd() },
            analyticsInteractor = fakeOf { _, _ -> Unit },
            stateReducer = CareerScreenReducer(
                PlayHistoryUIMapper(resources),
                TransferHistoryListUIMapper(dates, resources, PriceFormatter),
                PlayerPositionsMapper(resources),
                PlayerInjuriesUIMapper(dates, resources),
                CareerTrophiesMapper(resources),
                RenderItemsCombiner(),
            ),
            eventMediator = fakeOf { _, _ -> emptyFlow<Any>() },
            navigator = fakeOf { _, _ -> Unit },
        )
    }

    @Test
    fun aLoadShowsItsPlaceholderAndAFailedOneTheRetryRow() = runBlocking {
        // adAsked opens once the view model has requested the header ad.
        val adAsked = CountDownLatch(1)
        // release holds that ad request until the test counts it down.
        val release = CountDownLatch(1)
        // The career load fails. The header ad call counts down adAsked, then blocks on release
        // before it returns the failure.
        val viewModel = viewModel(failure) { adAsked.countDown(); release.await(); failure }
        val states = viewModel.container.stateFlow

        // Fails the test instead of hanging if the ad is never requested within TIMEOUT_MS.
        assertTrue(adAsked.await(TIMEOUT_MS, TimeUnit.MILLISECONDS))
        // Reads the current value without waiting, while the ad request is still held.
        val loading = states.value.uiState
        // Checking both flags as one list reports them together on failure: loading is true and
        // there is no error yet.
        assertEquals(listOf(true, false), listOf(loading.isLoading, loading.hasError))

        // Lets the blocked ad call return, so the load can finish.
        release.countDown()
        // Waits for the first state that is no longer loading.
        val failed = withTimeout(TIMEOUT_MS) { states.first { !it.uiState.isLoading } }.uiState
        // After a failed load, the render items are exactly one ErrorItem.
        assertEquals(listOf<Any>(ErrorItem()), failed.items)
        assertTrue(failed.hasError)
    }

    @Test
    fun aSecondTapOnATrophiesTeamFoldsItAgain() = runBlocking {
        // One club team, t1, with a single trophy in a single career period.
        val team = CareerPeriodTeam("t1", "Team", "", TeamType.CLUB, TeamClassType.DEFAULT, "")
        val trophy = CareerTeamTrophy("t1", "Team", "", "2020", "League", "l1")
        val period = CareerPeriodModel(2020, 2022, CareerTotalStats(), team, CareerRoleTitle.PLAYER, emptyList(), emptyList(), listOf(trophy))
        val career = CareerDataWithSummary(
            PlayersPosition.DEFENDER, listOf(period), emptyList(), emptyList(),
            CareerTotalStats(), CareerTotalStats(), CareerTotalStats(), null,
        )
        val viewModel = viewModel(OperationResult.Success(career))
        // Returns null unless there is exactly one trophies-by-team item, so the waits below match
        // only once that item exists.
        fun CareerScreenState.teamExpanded() =
            uiState.items.filterIsInstance<TrophiesByTeamUIModel>().singleOrNull()?.expanded

        // The team's trophies start folded.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.teamExpanded() == false } }
        // The click id embeds the team id t1 between a fixed prefix and suffix.
        viewModel.onTrophiesByTeamItemClick("trophies_team_t1_item_id")
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.teamExpanded() == true } }
        // A second click on the same id must fold the team again rather than leave it expanded.
        viewModel.onTrophiesByTeamItemClick("trophies_team_t1_item_id")

        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.teamExpanded() == false } }
        // Makes the runBlocking test method return void, as JUnit requires.
        Unit
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
