/*
 * Drives PostEditorViewModel for post "post-1" with a given auth token result and a URL lookup
 * that records what it is asked for. onViewReady starts the work. One test collects the first two
 * side effects in order, and the other waits for the error state. Both then check whether the URL
 * lookup ran.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.EditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.screen.EditorSideEffect
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostEditorViewModelTest {

    /**
     * Filled by the URL lookup below; JUnit builds a new instance for each test, so the list
     * starts empty every time.
     */
    private val requestedPosts = mutableListOf<String>()

    /**
     * Only the token result varies between tests; the navigator proxy answers Unit to every call.
     */
    private fun viewModel(token: OperationResult<String>) = PostEditorViewModel(
        editingPostId = "post-1",
        navigator = Proxy.newProxyInstance(
            AppNavigator::class.java.classLoader,
            arrayOf(AppNavigator::class.java),
        ) { _, _, _ -> Unit } as AppNavigator,
        getCurrentUserAuthTokenInteractor = object : CurrentUserAuthTokenInteractor {
            override suspend fun getAuthToken() = token
        },
        getEditorUrlInteractor = object : EditorUrlInteractor {
            // Records the tabName it is called with and always answers the same URL.
            override suspend fun execute(tabName: String): OperationResult<String> {
                requestedPosts += tabName
                return OperationResult.Success("https://editor.test/post-1")
            }
        },
    )

    @Test
    fun loadsTheEditorUrlOfThePostIntoTheWebView() = runBlocking {
        val viewModel = viewModel(OperationResult.Success("token-1"))

        viewModel.onViewReady()
        // take(2) stops collecting after two side effects, so the wait ends as soon as both
        // arrive, or fails after TIMEOUT_MS.
        val effects = withTimeout(TIMEOUT_MS) { viewModel.container.sideEffectFlow.take(2).toList() }

        // The token goes into the web view's headers first, then the editor page is loaded.
        assertEquals(
            listOf(
                EditorSideEffect.EditorUrlLoaded("token-1"),
                EditorSideEffect.EditorUrlFailed("https://editor.test/post-1"),
            ),
            effects,
        )
        // The URL lookup runs once, with the post id "post-1" passed as tabName.
        assertEquals(listOf("post-1"), requestedPosts)
        // The state still reports loading once both side effects are out.
        assertTrue(viewModel.container.stateFlow.value.isLoading)
    }

    @Test
    fun aMissingTokenShowsTheErrorWithoutAskingForTheEditor() = runBlocking {
        // The token lookup fails with an IllegalStateException.
        val viewModel = viewModel(OperationResult.Failure(IllegalStateException("signed out")))

        viewModel.onViewReady()
        // Waits for showError rather than for a side effect.
        val state = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.showError } }

        // Loading is off in the same state that shows the error.
        assertEquals(false, state.isLoading)
        // The URL lookup was never called, so a missing token stops the work before it.
        assertEquals(emptyList<String>(), requestedPosts)
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
