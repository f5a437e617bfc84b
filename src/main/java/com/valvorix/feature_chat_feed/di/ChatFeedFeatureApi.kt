/*
 * Lists the objects the chats tab takes from the app. DaggerChatFeedComponent reads each property
 * inside a provider lambda, only when the view-model factory asks for it, and throws if the value
 * is null.
 */
package com.valvorix.feature_chat_feed.di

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
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.module_injector.ModuleInjector

/**
 * What the chats tab takes from the app.
 */
interface ChatFeedFeatureApi : ModuleInjector {
    /**
     * Wrapped in a new ChatFeedAnalyticsTracker, which logs under the screen name ChatFeed, each
     * time the factory requests it.
     */
    val analyticsTracker: AnalyticsTracker
    val appNavigator: AppNavigator
    val appTypeHolder: AppTypeHolder
    val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
    val eventMediator: EventMediator
    /**
     * Passed through unchanged, like the other interactors, as its own provider argument of the
     * view-model factory.
     */
    val getChatsInteractor: GetChatsInteractor
    val getCurrentUserIdInteractor: GetCurrentUserIdInteractor
    val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor
    val getNewChatMessagesFlowInteractor: GetNewChatMessagesFlowInteractor
    val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
    /**
     * The component hands this to a new ChatFeedUIMapper, which is wrapped in a new
     * ChatFeedStateReducer.
     */
    val resourceManager: ResourceManager
    val screensCounter: ScreensCounter
}
