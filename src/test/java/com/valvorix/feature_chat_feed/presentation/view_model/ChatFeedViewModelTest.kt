/*
 * Drives ChatFeedViewModel with hand-written interactors and proxy dependencies, then waits on its
 * state flow for the first state that shows rows or an error. Each test builds its own view model
 * through viewModel, and only the answer of the chat list lookup varies. The other interactors
 * answer fixed successes, except the banner ad lookup, which fails. loadChatsPreview starts the
 * load whose result the test awaits.
 */
package com.valvorix.feature_chat_feed.presentation.view_model

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.chats.ChatList
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalyticsTracker
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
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
class ChatFeedViewModelTest {

    /**
     * Only id and pinned vary; every chat has no last message, unread count 0 and no logos or
     * users, and its name is "Chat " plus the id.
     */
    private fun chat(id: String, pinned: Boolean) = ChatModel(
        id = id,
        pinned = pinned,
        name = "Chat $id",
        lastMessage = null,
        firstUnreadMessage = null,
        unreadMessageCount = 0,
        chatLogos = emptyList(),
        topActiveUsers = emptyList(),
    )

    /** Answers every call with Unit, or with an empty flow where a flow is expected. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
    ) { _, method, _ -> if (method.returnType == Flow::class.java) emptyFlow<Any>() else Unit } as T

    /**
     * Interactors with suspend members are written out as objects, because fake picks its answer
     * from the reflected return type, and a suspend member does not report Flow there even when it
     * yields one.
     */
    private fun viewModel(chats: OperationResult<ChatList>) = ChatFeedViewModel(
        chatFeedState = ChatFeedStateReducer(ChatFeedUIMapper(fake<ResourceManager>())),
        getChatsInteractor = object : GetChatsInteractor {
            // Returns whatever result the test passes in, success or failure.
            override suspend fun execute() = chats
        },
        getNewChatMessagesFlowInteractor = object : GetNewChatMessagesFlowInteractor {
            // No new messages ever arrive, so the rows reflect only the loaded list.
            override suspend fun execute(chatId: String) = emptyFlow<ChatMessageModel>()
        },
        appNavigator = fake(),
        eventMediator = fake<EventMediator>(),
        screensCounter = fake<ScreensCounter>(),
        chatFeedAnalyticsTracker = ChatFeedAnalyticsTracker(fake<AnalyticsTracker>()),
        appType = AppType.FC_BAYERN,
        getUnreadDiscussionsCountInteractor = object : GetUnreadDiscussionsCountInteractor {
            override suspend fun invoke() = OperationResult.Success(0)
        },
        checkShouldShowTopBarSubscriptionButtonInteractor = object : CheckShouldShowTopBarSubscriptionButtonInteractor {
            override suspend fun execute() = OperationResult.Success(false)
        },
        getCurrentUserIdInteractor = object : GetCurrentUserIdInteractor {
            override suspend fun execute() = OperationResult.Success("user-1")
        },
        getHeaderBannerAdInteractor = object : GetHeaderBannerAdInteractor {
            // The header banner lookup always fails, so no banner reaches the state.
            override suspend fun execute() = OperationResult.Failure(IllegalStateException("no ad"))
        },
    )

    @Test
    fun showsTheUsersChatsWithPinnedChatsFirst() = runBlocking {
        // Chat a comes first in the answer and is unpinned; b comes second and is pinned.
        val viewModel = viewModel(OperationResult.Success(ChatList(listOf(chat("a", false), chat("b", true)))))

        // Starts the load; its result shows up later on the state flow, hence the timed wait
        // below.
        viewModel.loadChatsPreview()
        // Waits for the first state with any row, which skips the empty starting state; after
        // TIMEOUT_MS the wait throws and the test fails.
        val state = withTimeout(TIMEOUT_MS) {
            viewModel.container.stateFlow.first { it.renderItems.items.isNotEmpty() }
        }

        // b is listed before a, even though it came second and "Chat b" sorts after "Chat a", so
        // the pinned flag decides the order.
        assertEquals(listOf("b", "a"), state.renderItems.items.map { (it as ChatFeedItemUIModel).id })
        // The only user answer here is the current user id "user-1", and with it the state is
        // expected to be authorized.
        assertTrue(state.isAuthorized)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndNoRows() = runBlocking {
        // The chat list lookup fails with an IllegalStateException.
        val viewModel = viewModel(OperationResult.Failure(IllegalStateException("offline")))

        viewModel.loadChatsPreview()
        // Waits for error to turn true rather than for rows, since no rows are expected.
        val state = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.error } }

        // A failed load leaves no rows at all in the render list.
        assertEquals(emptyList<Any?>(), state.renderItems.items)
    }

    private companion object {
        /**
         * Upper bound, in milliseconds, on each wait for the state flow.
         */
        const val TIMEOUT_MS = 5_000L
    }
}
