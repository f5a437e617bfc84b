/*
 * Exercises MatchSquadViewModel with fakes. The squad interactor logs the match ids it is asked
 * for and returns whatever squadResult holds, and the navigator logs every player it is told to
 * open. Each test builds a view model through viewModel() and waits on the container's state flow
 * for the state it needs. It then checks the logged calls and that state.
 */
package com.valvorix.features.match.feature_match_squad

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_models.domain.match_new.TeamInfo
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_squad.domain.GetMatchSquadTabDataInteractor
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModel
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenStateReducer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchSquadViewModelTest {

    private val squad = MatchSquad(
        isMatchHome = true,
        homeTeam = team("Home"),
        awayTeam = team("Away"),
        matchEvents = emptyList(),
        matchId = 7,
    )
    private val openedPlayers = mutableListOf<TagIdModel>()
    private val requestedMatchIds = mutableListOf<String>()
    /**
     * Read on every squad request, so a test must set it before the view model loads; JUnit makes
     * a new test instance per test method, so a change does not carry into other tests.
     */
    private var squadResult: OperationResult<MatchSquad> = OperationResult.Success(squad)

    /**
     * The header ad succeeds with "header-unit", the footer ad and both team stat lookups fail,
     * and the suspended hint is set to show.
     */
    private fun viewModel() = MatchSquadViewModel(
        matchId = "7",
        screenStateReducer = MatchSquadScreenStateReducer(),
        appNavigator = fakeOf<AppNavigator> { name, args ->
            if (name == "openPlayer") openedPlayers += args[0] as TagIdModel
            // Every navigator method returns Unit; only openPlayer calls are recorded.
            Unit
        },
        getMatchSquadTabDataInteractor = object : GetMatchSquadTabDataInteractor {
            override suspend fun execute(matchId: String): OperationResult<MatchSquad> {
                requestedMatchIds += matchId
                return squadResult
            }
        },
        getHeaderBannerAdInteractor = fakeOf { _, _ -> OperationResult.Success(AdsHeaderBannerModel("header-unit")) },
        getFooterBannerAdInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) },
        getTeamTopPlayersStatsInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
        getTeamPopularLineupInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
        checkShouldShowSuspendedHintInteractor = fakeOf { _, _ -> OperationResult.Success(true) },
        setSuspendedHintDismissedInteractor = fakeOf { _, _ -> OperationResult.Success(Unit) },
        matchSquadAnalyticsTracker = fakeOf { _, _ -> Unit },
    )

    @Test
    fun loadsTheMatchSquadWithItsBanners() = runBlocking {
        val viewModel = viewModel()

        val state = withTimeout(TIMEOUT_MS) {
            // Waits until the squad and the visible suspended hint are both in the state, since
            // they come from separate interactors.
            viewModel.container.stateFlow.first { it.matchSquad != null && it.isSuspendedHintVisible }
        }

        assertEquals(listOf("7"), requestedMatchIds)
        assertEquals(squad, state.matchSquad)
        assertFalse(state.isLoading)
        assertEquals(AdsHeaderBannerModel("header-unit"), state.headerBanner)
        // A failed footer ad leaves its banner empty instead of failing the tab.
        assertEquals(null as AdsFooterBannerModel?, state.footerBanner)
    }

    @Test
    fun aFailedSquadLoadEndsInTheErrorState() = runBlocking {
        // Set before viewModel(), so the very first squad request already gets the failure.
        squadResult = OperationResult.Failure(IllegalStateException("offline"))
        val viewModel = viewModel()

        // Waits for the error flag; loading must be off by then.
        val state = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.isError } }

        assertFalse(state.isLoading)
    }

    @Test
    fun playerTapBeforeTheMatchIsLiveOpensThePlayerPage() = runBlocking {
        val viewModel = viewModel()
        // The tap is made only after the squad is in the state.
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.matchSquad != null } }

        viewModel.onPlayerClick("p1")

        // The navigation may happen after onPlayerClick returns, so the test checks every 10 ms
        // until a player is logged, within the timeout.
        withTimeout(TIMEOUT_MS) { while (openedPlayers.isEmpty()) kotlinx.coroutines.delay(10) }
        // The tapped id "p1" is opened once, as an ID-type tag.
        assertEquals(listOf(TagIdModel("p1", TagIdModel.Type.ID)), openedPlayers)
        // Opening the player page leaves no player selected in the state.
        assertEquals(null, viewModel.container.stateFlow.value.selectedPlayerId)
    }

    /**
     * A team with the given name and no players, coach role or logo.
     */
    private fun team(name: String) = TeamInfo(
        teamName = name,
        shortName = name,
        coach = "",
        startingSquad = emptyList(),
        distinctSquad = emptyList(),
        benchSquad = emptyList(),
        teamLineUp = null,
        coachRole = "",
        logo = "",
    )

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
