/*
 * Drives ProfileNotificationsViewModel with fake discussion interactors and a real
 * NotificationsReducer, then checks the rows it renders into state. The view model is built per
 * test around a fixed load result, so one test sees a successful page and the other a failure.
 * Tests wait on the container's state flow for the state they expect, call openThread, and check
 * that the navigator fake recorded the call.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.UserDiscussion
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsMarkReadInteractor
import com.valvorix.feature.feature_profile.fake
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionItem
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserThreadsTitleItem
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileNotificationsViewModelTest {

    private val navigator = fake<AppNavigator>()

    /**
     * Builds a discussion whose author name comes from the id and whose createdAt is in seconds;
     * between rows, only the id and the unread count vary.
     */
    private fun discussion(id: String, unread: Int) =
        UserDiscussion(id, "Author $id", null, createdAt = 1_700_000_000, text = "Hi", unreadMessagesCount = unread)

    /**
     * Each load returns the given page whatever the cursor, and marking a thread read always
     * succeeds, so the test controls only the loaded data.
     */
    private fun viewModel(page: OperationResult<UserDiscussionsPage>) = ProfileNotificationsViewModel(
        getCurrentUserDiscussionsInteractor = object : DiscussionsMarkReadInteractor {
            override suspend fun execute(threadId: String) = OperationResult.Success(Unit)
        },
        getDiscussionUnreadCountInteractor = object : DiscussionsLoadInteractor {
            override suspend fun execute(cursor: String?) = page
        },
        notificationsStateReducer = NotificationsReducer(NotificationsUIMapper(fake<ResourceManager>().instance)),
        analyticsInteractor = fake<AnalyticsInteractor>().instance,
        appNavigator = navigator.instance,
        eventMediator = fake<EventMediator>().instance,
    )

    @Test
    fun loadsTheThreadsAndClearsTheCounterOfAnOpenedThread() = runBlocking {
        val page = UserDiscussionsPage(listOf(discussion("t1", 3), discussion("t2", 0)), cursor = null, hasNextPage = false)
        val viewModel = viewModel(OperationResult.Success(page))

        // Skips the initial empty state and waits for the first state that holds discussions.
        val loaded = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.discussions.isNotEmpty() } }
        assertTrue(loaded.items.first() is UserThreadsTitleItem)
        // Counts follow the page order: t1 with 3 unread, then t2 with 0.
        assertEquals(listOf(3, 0), loaded.items.filterIsInstance<UserDiscussionItem>().map { it.messagesCount })
        // createdAt is in seconds, the row shows milliseconds.
        assertEquals(1_700_000_000_000, loaded.items.filterIsInstance<UserDiscussionItem>().first().date)

        viewModel.openThread("t1")
        // After openThread, waits for a state where no discussion has unread messages; t2 already
        // had 0, so this holds only once t1's count is cleared.
        val read = withTimeout(TIMEOUT_MS) {
            viewModel.container.stateFlow.first { state -> state.discussions.none { it.unreadMessagesCount > 0 } }
        }
        assertEquals(0, read.items.filterIsInstance<UserDiscussionItem>().first { it.id == "t1" }.messagesCount)
        assertTrue("openThread" in navigator.calls)
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorRow() = runBlocking {
        val viewModel = viewModel(OperationResult.Failure(IllegalStateException("offline")))

        val state = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.error != null } }

        // A failed first load replaces the rows with a single error row, with no title row.
        assertEquals(listOf(ErrorItem()), state.items)
    }

    private companion object {
        /**
         * Bounds each wait on the state flow, so a missing state fails the test instead of hanging
         * runBlocking.
         */
        const val TIMEOUT_MS = 5_000L
    }
}
