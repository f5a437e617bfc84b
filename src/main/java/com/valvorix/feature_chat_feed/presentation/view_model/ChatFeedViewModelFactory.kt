/*
 * Builds ChatFeedViewModel instances for the lifecycle ViewModelProvider, pulling every
 * collaborator from an injected Provider when a ViewModel is created, not when the factory is
 * constructed. Each create call calls get() on every provider once and passes the results by name
 * to the ViewModel constructor. Whether that yields a fresh or a shared object depends on how each
 * binding is scoped. Only ChatFeedViewModel can be requested. The app type is read from its holder
 * during creation and handed over as a plain value, so the ViewModel keeps that snapshot rather
 * than the holder.
 */
package com.valvorix.feature_chat_feed.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalyticsTracker
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer
import javax.inject.Provider

internal class ChatFeedViewModelFactory(
    private val appNavigatorProvider: Provider<AppNavigator>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val screensCounterProvider: Provider<ScreensCounter>,
    private val chatFeedStateReducerProvider: Provider<ChatFeedStateReducer>,
    private val getChatsInteractorProvider: Provider<GetChatsInteractor>,
    private val getNewChatMessagesFlowInteractorProvider: Provider<GetNewChatMessagesFlowInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractorProvider: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val appTypeHolderProvider: Provider<AppTypeHolder>,
    private val chatFeedAnalyticsTrackerProvider: Provider<ChatFeedAnalyticsTracker>,
    private val getCurrentUserIdInteractorProvider: Provider<GetCurrentUserIdInteractor>,
    private val getUnreadDiscussionsCountInteractorProvider: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getHeaderBannerAdInteractorProvider: Provider<GetHeaderBannerAdInteractor>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException before any provider
        // is touched, which is what makes the unchecked cast at the end hold.
        require(modelClass == ChatFeedViewModel::class.java)
        val chatFeedState = chatFeedStateReducerProvider.get()
        val getChatsInteractor = getChatsInteractorProvider.get()
        val eventMediator = eventMediatorProvider.get()
        // Only the current appType value is passed on, not the AppTypeHolder, so a later change in
        // the holder does not reach this ViewModel.
        val appType = appTypeHolderProvider.get().appType
        val getCurrentUserIdInteractor = getCurrentUserIdInteractorProvider.get()
        val getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractorProvider.get()
        val screensCounter = screensCounterProvider.get()
        val chatFeedAnalyticsTracker = chatFeedAnalyticsTrackerProvider.get()
        val getHeaderBannerAdInteractor = getHeaderBannerAdInteractorProvider.get()
        val getNewChatMessagesFlowInteractor = getNewChatMessagesFlowInteractorProvider.get()
        val checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractorProvider.get()
        val appNavigator = appNavigatorProvider.get()
        // The unchecked cast to T is sound only because the require check above pinned T to
        // ChatFeedViewModel; the extras argument is not consulted.
        return ChatFeedViewModel(
            chatFeedState = chatFeedState,
            getChatsInteractor = getChatsInteractor,
            getNewChatMessagesFlowInteractor = getNewChatMessagesFlowInteractor,
            appNavigator = appNavigator,
            eventMediator = eventMediator,
            screensCounter = screensCounter,
            chatFeedAnalyticsTracker = chatFeedAnalyticsTracker,
            appType = appType,
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor,
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor,
            getCurrentUserIdInteractor = getCurrentUserIdInteractor,
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor
        ) as T
    }
}
