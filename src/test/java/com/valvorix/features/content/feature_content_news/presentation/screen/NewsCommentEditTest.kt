/*
 * Drives the news view model through comment editing under Robolectric, checking that an edit goes
 * out through editComment and that cancelling or finishing an edit leaves no draft text. The draft
 * is a real send-comment interactor shared by the test and the view model, so the test types into
 * it and checks it directly. A proxy for comment actions records the arguments of editComment in a
 * deferred, and every other dependency is a stub. Steps must run in order: wait until the user is
 * in the state, enter edit mode, cancel, enter again, type, send, then check.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing a news comment edits it (no new reply) and, like cancelling the edit, leaves no draft to send again. */
@RunWith(RobolectricTestRunner::class)
class NewsCommentEditTest {

    /** A dependency the test does not read: a failed result for a suspend call, an empty flow, else Unit. */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Through reflection a suspend method reports Object as its return type, which is
                // why the Any branch is where suspend calls get the failure.
                Any::class.java -> OperationResult.Failure(IllegalStateException("not in this test"))
                // An empty flow completes at once, so anything collecting it just gets no values.
                Flow::class.java -> emptyFlow<Any>()
                else -> Unit
            }
        } as T

    @Test
    fun anEditEditsTheCommentAndLeavesNoDraft() = runBlocking {
        val edited = CompletableDeferred<List<Any>>()
        // Every call is answered with Success(Unit); only editComment completes the deferred, with
        // its first four arguments, which the later assertion reads as news id, comment id,
        // content type and text.
        val actions = Proxy.newProxyInstance(CommentActionInteractor::class.java.classLoader, arrayOf(CommentActionInteractor::class.java)) { _, method, args ->
            if (method.name == "editComment") edited.complete(args.take(4))
            OperationResult.Success(Unit)
        } as CommentActionInteractor
        // The user arrives after the (empty) news load, as over the network, so that load's states don't drop them.
        val user = object : GetCurrentUserInfoInteractor {
            // The 1-second delay is well under the 5-second timeouts used below.
            override suspend fun execute() = delay(1_000L).let { OperationResult.Success(
                UserInfo("u1", "", "anna", null, "", "", "", "", "", "", UserType.CURRENT_USER, UserAuthProviderType.UNKNOWN, emptySet(), true),
            ) }
        }
        // Background work on the default dispatcher runs on real threads, which is why every wait
        // below is a flow read under a timeout; reading the app dispatcher throws and would fail
        // the test.
        val dispatchers = object : DispatcherProvider {
            override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
            override val ioDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
            override val appDispatcher: ExecutorCoroutineDispatcher get() = error("not used")
        }
        // Built with the same dispatchers as the view model so its text changes run the same way.
        val draft = SendCommentInteractorImpl(stub(), dispatchers)
        // Arguments are positional: the content id "n1", a real NewsStateReducer, the shared
        // draft, the dispatchers, the recording actions proxy and the delayed user sit at their
        // places, and stubs fill the rest.
        val viewModel = NewsViewModel(
            "n1", "", NewsStateReducer(), stub(), stub(), stub(), draft, stub(), stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), dispatchers, stub(), stub(), stub(), actions, stub(), stub(), user, stub(), stub(), stub(), stub(), stub(),
        )
        // Waiting for the user id keeps the later steps from starting before the state knows who
        // is signed in.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { it.authUserId == "u1" } }

        // Cancelling an edit empties the field, and the draft with it.
        viewModel.editCommentClick("c1", "Old text")
        // Edit mode must be on before closing, so that closeReplyComment acts on an edit and emits
        // the cancel effect.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { it.isEditMode } }
        viewModel.closeReplyComment()
        // The cancel side effect must arrive before the draft is checked.
        withTimeout(5_000L) { viewModel.container.sideEffectFlow.first { it == NewsSideEffect.CancelCommentEdit } }
        assertFalse(draft.hasCommentText())

        viewModel.editCommentClick("c1", "Old text")
        withTimeout(5_000L) { viewModel.container.stateFlow.first { it.isEditMode } }
        // Text is written straight into the draft, standing for what the input field would do.
        draft.updateCommentText("New text")
        viewModel.sendComment()

        // The deferred is completed only by an editComment call, so a new comment sent instead
        // would make this wait time out.
        assertEquals(listOf("n1", "c1", ContentType.NEWS, "New text"), withTimeout(5_000L) { edited.await() })
        // Both flags must drop back once the edit is done, before the draft is checked again.
        withTimeout(5_000L) { viewModel.container.stateFlow.first { !it.isEditMode && !it.sendingComment } }
        assertFalse(draft.hasCommentText())
    }
}
