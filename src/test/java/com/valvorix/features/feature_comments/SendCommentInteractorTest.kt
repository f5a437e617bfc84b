/*
 * Runs SendCommentInteractorImpl against a proxy repository that records the fourth argument of
 * every call and answers success or failure according to a flag. One interactor sends twice: first
 * a success, then a failure, and the draft text is checked after each. The io dispatcher is
 * Unconfined, so the repository call starts in the test's own thread inside runBlocking.
 */
package com.valvorix.features.feature_comments

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.repository.CommentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A sent comment leaves no draft behind (the field is emptied unreported); a failed one keeps it for another try. */
class SendCommentInteractorTest {

    @Test
    fun aSentCommentCannotBeSentAgainButAFailedOneCan() = runBlocking {
        val sent = mutableListOf<String>()
        var fail = false
        // The proxy answers every method the same way, so each call to it is counted as a send,
        // and args[3] is taken as the text.
        val repository = Proxy.newProxyInstance(CommentRepository::class.java.classLoader, arrayOf(CommentRepository::class.java)) { _, _, args ->
            sent += args[3] as String
            if (fail) OperationResult.Failure(IllegalStateException("offline"))
            else OperationResult.Success(CommentItem(id = "c9", userId = "u1", isDeleted = false, isNegativeRating = false))
        } as CommentRepository
        // appDispatcher throws when read, so the test fails at once if the interactor touches it.
        val interactor = SendCommentInteractorImpl(repository, object : DispatcherProvider {
            override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
            override val ioDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
            override val appDispatcher: ExecutorCoroutineDispatcher get() = error("not used")
        })

        // The draft must be set before sendComment, which takes its text from the interactor
        // rather than from an argument.
        interactor.updateCommentText("Great preview")
        interactor.sendComment("n1", ContentType.NEWS, null)
        assertEquals(false, interactor.hasCommentText())

        // From here on the repository fails, so the next send should keep its draft.
        fail = true
        interactor.updateCommentText("Again")
        interactor.sendComment("n1", ContentType.NEWS, null)
        assertEquals("Again", interactor.getCommentText())
        // Both drafts reached the repository once each, in order, which shows the failed send was
        // actually attempted.
        assertEquals(listOf("Great preview", "Again"), sent)
    }
}
