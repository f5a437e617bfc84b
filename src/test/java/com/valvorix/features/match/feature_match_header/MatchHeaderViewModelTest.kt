/*
 * Builds MatchHeaderViewModel with a header load that always succeeds and a poll load that always
 * fails, then checks that the poll failure never reaches the screen state. A CompletableDeferred
 * is completed inside the poll fake. This lets the test wait until the poll has actually been
 * requested before it watches the state for an error, instead of relying on a fixed delay.
 */
package com.valvorix.features.match.feature_match_header

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchDetails2
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The match header: a poll that fails to load leaves the loaded header (teams, score) shown.
 */
@RunWith(RobolectricTestRunner::class)
class MatchHeaderViewModelTest {

    /**
     * An ended 2–1 match between two named teams; the last assertion compares the state's data
     * with this whole object.
     */
    private val details = MatchDetails2(
        id = "7",
        matchState = MatchState.MATCH_ENDED,
        matchStage = MatchStage.ENDED,
        timestamp = 0L,
        isTimeUnknown = false,
        homeTeam = MatchTeamInfo(name = "Riverside"),
        awayTeam = MatchTeamInfo(name = "Hillcrest"),
        homeScore = 2,
        awayScore = 1,
        events = null,
        relatedMatch = null,
        tournamentId = "t1",
        tournamentTagId = "t1",
        tournamentLogo = "",
        tournamentName = "League",
        showRound = false,
        round = null,
        roundsCount = null,
        leg = null,
        legsCount = null,
        minute = null,
        baseMinute = null,
        addedMinute = null,
        homeTeamLastMatches = emptyList(),
        awayTeamLastMatches = emptyList(),
    )

    @Test
    fun aFailedPollLeavesTheLoadedHeaderShown() = runBlocking {
        // Completed by the poll fake the first time the poll is requested.
        val polled = CompletableDeferred<Unit>()
        val viewModel = MatchHeaderViewModel(
            matchId = "7",
            appNavigator = fakeOf { _, _ -> Unit },
            stateReducer = MatchHeaderStateReducer(MatchHeaderUIMapper(fakeOf { _, _ -> "text" }, fakeOf { _, _ -> "" }, MatchPollUIMapper())),
            getMatchHeaderInteractor = object : MatchHeaderInteractor {
                // Returns the fixture for any match id, so the header always loads.
                override suspend fun loadMatchHeader(matchId: String) = OperationResult.Success(details)
            },
            eventMediator = fakeOf { _, _ -> emptyFlow<Any>() },
            getMatchPollInteractor = object : GetMatchPollInteractor {
                override suspend fun getMatchPoll(matchId: String): OperationResult<MatchPollData> {
                    polled.complete(Unit)
                    return OperationResult.Failure(IllegalStateException("no poll"))
                }
            },
            voteMatchPollInteractor = fakeOf { _, _ -> null },
            analyticsTracker = fakeOf { _, _ -> Unit },
        )

        viewModel.container.stateFlow.first()
        // Fails the test with a timeout if the poll is not requested within five seconds.
        withTimeout(5_000) { polled.await() }
        // Watches for up to two seconds for any state that carries an error; withTimeoutOrNull
        // gives null if none appears in that time.
        val failed = withTimeoutOrNull(2_000) { viewModel.container.stateFlow.first { it.error != null } }

        assertNull(failed)
        // The loaded match details are still the state's data after the failed poll, so the header
        // was not cleared.
        assertEquals(details, viewModel.container.stateFlow.value.data)
    }
}
