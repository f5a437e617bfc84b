/*
 * Covers two poll-screen rules: picking options through the poll reducer, and sending a comment
 * through the poll view model. The first test runs the reducer with real UI mappers built on proxy
 * fakes, chaining two picks on a state of two options and a vote button and checking the poll
 * input, the option flags and the button. The second builds the view model under Robolectric with
 * stubs, a real shared draft and a user that arrives late, types into the draft, sends, and waits
 * for the effect that clears the input. Both tests read results only through returned states or
 * the view model's flows.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Voting in a poll: picking an answer of a single-choice poll replaces the earlier pick and
 * enables the vote button, whose click sends the picked options. Commenting on it: a sent comment
 * empties the field.
 */
@RunWith(RobolectricTestRunner::class)
class PollOptionSelectionTest {

    /**
     * Every method of this proxy answers with an empty string, whatever its declared return type.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> "" } as T

    /**
     * Options start unselected and single-choice, with an id of "option_" plus the option id and
     * the poll id "p1" that the vote button also uses.
     */
    private fun option(id: String) = PollFeedWidgetOptionUIModel(
        id = "option_$id", optionId = id, pollId = "p1", imageUrl = null, votesFraction = 0f, votesPercent = "",
        text = id, votesCount = 0, selected = false, needAuth = false,
        type = PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE,
    )

    /**
     * The mappers are real and the resource manager can be swapped, though both tests use the
     * fake.
     */
    private fun reducer(resources: ResourceManager = fake()) = PollContentStateReducer(
        CommentFiltersUIMapper(fake<AppTypeHolder>(), resources),
        CommentUIMapper(fake<AppTypeHolder>()),
        PollFeedUIMapper(resources),
        BestPostsUIMapper(resources),
    )

    @Test
    fun singleChoicePickReplacesTheEarlierOne() {
        val reducer = reducer()
        // The button starts disabled; the last assertion expects a pick to enable it.
        val button = PollFeedWidgetVoteButtonUIModel("vote_p1", "p1", false, BackgroundMainType.FLAT, false)
        val start = ContentScreenState(data = listOf(option("a"), option("b"), button))

        // Option a is picked first and b then picked on that result, so the second call sees an
        // earlier pick it must replace.
        val picked = reducer.setPollOptionSelected(
            reducer.setPollOptionSelected(start, option("a"), true),
            option("b"),
            true,
        )

        // single() also checks that the poll has exactly one input entry, holding b alone after a
        // was dropped.
        assertEquals(setOf("b"), picked.pollInputData.single().selectedOptionsIds)
        // Option flags in list order: a unselected after the second pick, b selected.
        assertEquals(
            listOf(false, true),
            picked.data.filterIsInstance<PollFeedWidgetOptionUIModel>().map { it.selected },
        )
        assertEquals(true, picked.data.filterIsInstance<PollFeedWidgetVoteButtonUIModel>().single().enabled)
    }

    /** A dependency the test does not read: a failed result for a suspend call, an empty flow, else Unit. */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Same rule as in the news edit test: suspend calls report Object and so get a
                // failure.
                Any::class.java -> OperationResult.Failure(IllegalStateException("not in this test"))
                Flow::class.java -> emptyFlow<Any>()
                else -> Unit
            }
        } as T

    /**
     * The block ends with the timed wait, which yields a value; runBlocking<Unit> keeps the test
     * method returning Unit as JUnit 4 needs.
     */
    @Test
    fun aSentCommentEmptiesTheField() = runBlocking<Unit> {
        // The user arrives after the (empty) poll load, as over the network, so that load's states don't drop them.
        val user = object : GetCurrentUserInfoInteractor {
            // The user arrives one second late, within the 5-second waits below.
            override suspend fun execute() = delay(1_000L).let { OperationResult.Success(
                UserInfo("u1", "", "anna", null, "", "", "", "", "", "", UserType.CURRENT_USER, UserAuthProviderType.UNKNOWN, emptySet(), true),
            ) }
        }
        // Read with the same meaning as in the news edit test; reading the app dispatcher throws.
        val dispatchers = object : DispatcherProvider {
            override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
            override val ioDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
            override val appDispatcher: ExecutorCoroutineDispatcher get() = error("not used")
        }
        // Shared between test and view model so the test can type what the send call reads.
        val draft = SendCommentInteractorImpl(stub(), dispatchers)
        // Arguments are positional: poll id "p1", the reducer built above, the shared draft, the
        // dispatchers and the delayed user sit at their places, and stubs fill the rest.
        val viewModel = PollContentViewModel(
            "p1", reducer(), stub(), stub(), stub(), stub(), stub(), stub(), draft, stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), stub(), stub(), stub(), dispatchers, stub(), stub(), stub(), stub(), stub(), user, stub(), stub(), stub(), stub(),
        )
        // The send must not start before the user id is in the state.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { it.authUserId == "u1" } }

        // The text goes into the draft before the send, so the send has something to post.
        draft.updateCommentText("Hi")
        viewModel.sendComment()

        // The test passes on the first ClearCommentInput effect; if it never comes, the timeout
        // fails the test.
        withTimeout(5_000L) { viewModel.container.sideEffectFlow.first { it == PollScreenAction.ClearCommentInput } }
    }
}
