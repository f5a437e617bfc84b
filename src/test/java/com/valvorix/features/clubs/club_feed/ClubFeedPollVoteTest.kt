/*
 * Checks that ClubFeedMainViewModel sends a vote when the user picks an option of a single-choice
 * poll. Every dependency except the vote use case comes from stub. The vote use case completes a
 * deferred with the request it receives. The test waits for the first load to end in error, then
 * picks an option and awaits that request.
 */
package com.valvorix.features.clubs.club_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedStateReducer
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import com.valvorix.poll.domain.VotePollUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking an answer of a single-choice poll in the club feed votes for it, as the other feeds do. */
@RunWith(RobolectricTestRunner::class)
class ClubFeedPollVoteTest {

    /** A dependency the test does not read: a failed result for a suspend call, an empty flow, else "" or Unit. */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Suspend members show an Object return type to reflection, so they land in this
                // branch and get the failed result.
                Any::class.java -> OperationResult.Failure(IllegalStateException("not in this test"))
                // Non-suspend members declared to return Flow get a flow that completes at once.
                Flow::class.java -> emptyFlow<Any>()
                String::class.java -> ""
                else -> Unit
            }
        } as T

    @Test
    fun aSingleChoicePickIsVoted() = runBlocking {
        // Completed with the first vote request; the test awaits it with a timeout instead of
        // polling.
        val vote = CompletableDeferred<PollVoteRequest>()
        // args[0] is the request; the proxy answers a failure, so the test relies only on the
        // request being sent, not on its outcome.
        val votePollUseCase = Proxy.newProxyInstance(VotePollUseCase::class.java.classLoader, arrayOf(VotePollUseCase::class.java)) { _, _, args ->
            vote.complete(args[0] as PollVoteRequest)
            OperationResult.Failure(IllegalStateException("offline"))
        } as VotePollUseCase
        // One PopularCommentsUIMapper is shared by the items mapper and by the reducer.
        val popular = PopularCommentsUIMapper(stub(), stub())
        // Arguments are positional, and each stub() takes its type from the parameter it fills, so
        // votePollUseCase must stay at its position among them.
        val viewModel = ClubFeedMainViewModel(
            "club", stub(), ClubFeedStateReducer(ClubFeedItemsMapper(AdsUiMapper(), popular), PollFeedUIMapper(stub()), popular),
            stub(), stub(), stub(), stub(), stub(), votePollUseCase, stub(), stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), stub(), stub(), stub(), stub(), stub(),
        )
        // id is "option_b" but optionId is "b", so the request below shows which of the two the
        // vote uses.
        val pick = PollFeedWidgetOptionUIModel(
            id = "option_b", optionId = "b", pollId = "p1", imageUrl = null, votesFraction = 0f, votesPercent = "",
            text = "b", votesCount = 0, selected = false, needAuth = false, type = PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE,
        )
        // The feed's first load (here: failed) is over before the user picks.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { it.error } }

        // The pick is passed with true, after the first load has ended.
        viewModel.onPollOptionSelectChange(pick, true)

        // The request holds pollId "p1" and the option set {"b"}, taken from optionId rather than
        // id.
        assertEquals(PollVoteRequest("p1", setOf("b")), withTimeout(5_000L) { vote.await() })
    }
}
