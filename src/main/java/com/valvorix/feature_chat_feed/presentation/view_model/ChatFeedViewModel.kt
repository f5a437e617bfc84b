/*
 * Drives the chats tab through an Orbit container. State changes go through reduce, mostly via
 * ChatFeedStateReducer, and the only command sent to the UI is ScrollToTop. When the container
 * starts, it records the screen view, loads the top-bar flags and the header banner, and begins
 * listening for tab reselection and unread-discussion events. loadChatsPreview raises the loading
 * flag, applies the current user id and then the chat list, and restarts one new-message collector
 * for each listed chat under newMessagesJob. The click handlers only track analytics or call
 * AppNavigator.
 */
package com.valvorix.feature_chat_feed.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalyticsTracker
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedEffect
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The chats tab: the user's chats with their last messages, kept current by the new-message flow
 * of each chat, under a top bar with search, notifications and the premium button.
 */
internal class ChatFeedViewModel(
    private val chatFeedState: ChatFeedStateReducer,
    private val getChatsInteractor: GetChatsInteractor,
    private val getNewChatMessagesFlowInteractor: GetNewChatMessagesFlowInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
    private val chatFeedAnalyticsTracker: ChatFeedAnalyticsTracker,
    private val appType: AppType,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
) : ViewModel(), ContainerHost<ChatFeedScreenState, ChatFeedEffect> {

    /**
     * The start block runs once, when the container starts. Each call in it launches its own
     * intent, so the two event collectors at the end, which never finish on their own, do not stop
     * the banner or top bar from loading.
     */
    override val container: Container<ChatFeedScreenState, ChatFeedEffect> =
        container(ChatFeedScreenState()) {
            screenShown()
            loadTopBar()
            loadHeaderBanner()
            subscribeToBottomTabReselected()
            subscribeToUnreadDiscussions()
        }

    /**
     * Each chat's new-message flow is collected here; a reload cancels the previous collectors.
     */
    private var newMessagesJob: Job? = null

    /**
     * Called on every resume. Chats already shown stay while the new list loads.
     */
    fun loadChatsPreview() {
        // Both requests run in sequence inside one intent, so the chat list is requested only
        // after the user-id lookup has returned.
        intent {
            reduce { chatFeedState.applyLoading(state, loading = true) }
            // A failed user-id lookup is passed over, and the chat list still loads.
            getCurrentUserIdInteractor.execute().onSuccessSuspend { userId ->
                reduce { chatFeedState.applyAuthorization(userId, state) }
            }
            // On success the list is applied and the collectors restart for exactly its ids. On
            // error only the error is applied, so the collectors from the last good load keep
            // running.
            getChatsInteractor.execute()
                .onSuccessSuspend { chats ->
                    reduce { chatFeedState.applyChatFeed(chats, state) }
                    subscribeToNewMessages(chats.chats.map { it.id })
                }
                .onErrorSuspend { error ->
                    reduce { chatFeedState.applyError(error, state) }
                }
        }
    }

    /**
     * Retry reruns the whole load, including the user-id lookup and the collector restart.
     */
    fun onRetryClick() {
        loadChatsPreview()
    }

    fun onChatClick(id: String) {
        intent {
            chatFeedAnalyticsTracker.trackChatClick(id)
            appNavigator.openChat(id)
        }
    }

    fun onSearchClick() {
        intent {
            appNavigator.openSearch()
        }
    }

    fun onNotificationsClick() {
        intent {
            appNavigator.openNotifications()
        }
    }

    fun onPremiumClick() {
        intent {
            appNavigator.openPremium()
        }
    }

    fun onBackPressed() {
        intent {
            appNavigator.back()
        }
    }

    /**
     * Cancelling the old parent job also cancels every per-chat child launched under it, so a
     * reload never leaves two collectors on one chat. For example, reloading with ids [a, b] after
     * [a, c] stops the collectors for a and c and starts new ones for a and b. An empty list
     * leaves an empty parent job.
     */
    private fun subscribeToNewMessages(chatIds: List<String>) {
        newMessagesJob?.cancel()
        newMessagesJob = viewModelScope.launch {
            chatIds.forEach { chatId ->
                launch {
                    getNewChatMessagesFlowInteractor.execute(chatId).collect { message ->
                        intent { reduce { chatFeedState.applyNewMessage(state, chatId, message) } }
                    }
                }
            }
        }
    }

    private fun screenShown() = intent {
        screensCounter.screenShown(innerScreen = false)
        chatFeedAnalyticsTracker.trackScreenShown()
    }

    private fun loadTopBar() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor.execute().onSuccessSuspend { show ->
            reduce { state.copy(showPremiumButton = show) }
        }
        // Only the presence of unread discussions is kept: a count of 3 and a count of 1 both give
        // true, and 0 gives false.
        getUnreadDiscussionsCountInteractor().onSuccessSuspend { count ->
            reduce { state.copy(unreadDiscussions = count > 0) }
        }
    }

    /**
     * A failed banner load leaves the state as it was.
     */
    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { banner ->
            reduce { chatFeedState.applyHeaderBanner(state, banner) }
        }
    }

    private fun subscribeToBottomTabReselected() = intent {
        // The event's value is compared with BottomTabs.CHATS, so reselecting any other tab does
        // nothing.
        eventMediator.observe("bottom_tab_reselected").collect { event ->
            if (event.value == BottomTabs.CHATS) {
                postSideEffect(ChatFeedEffect.ScrollToTop)
            }
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        // Anything other than the Boolean true, null included, clears the mark. This event
        // overwrites whatever loadTopBar set from the count.
        eventMediator.observe("unread_discussions").collect { event ->
            reduce { state.copy(unreadDiscussions = event.value == true) }
        }
    }
}
