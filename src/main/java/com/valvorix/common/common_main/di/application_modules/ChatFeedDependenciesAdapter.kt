/*
 * Implements ChatFeedFeatureApi: appNavigator is returned as passed to the constructor, and each
 * other member is a getter that forwards to analytics, utilities, chats, user, discussions, ads or
 * subscriptions at every access. The chat feed gets its list of chats and the new-messages flow
 * from ChatsApi, the unread discussions count from DiscussionsApi, a header banner from AdsApi and
 * the top-bar subscription button check from SubscriptionsApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat_feed.di.ChatFeedFeatureApi

/**
 * Gives the ChatFeedFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class ChatFeedDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val chatsApi: ChatsApi,
    private val userApi: UserApi,
    private val discussionsApi: DiscussionsApi,
    private val adsApi: AdsApi,
    private val subscriptionsApi: SubscriptionsApi,
) : ChatFeedFeatureApi {
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * App type holder, event mediator, resource manager and screens counter are property reads on
     * the one CommonUtilsApi.
     */
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    /**
     * A property read on SubscriptionsApi, not a function call.
     */
    override val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
        get() = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    /**
     * chatsInteractor() is the ChatsApi function behind the chat list.
     */
    override val getChatsInteractor: GetChatsInteractor
        get() = chatsApi.chatsInteractor()
    /**
     * currentUserIdInteractor is a property on UserApi, unlike the function-style members of
     * ChatsApi.
     */
    override val getCurrentUserIdInteractor: GetCurrentUserIdInteractor
        get() = userApi.currentUserIdInteractor
    override val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    /**
     * The same ChatsApi function that the chat screen adapter uses for its new-messages flow.
     */
    override val getNewChatMessagesFlowInteractor: GetNewChatMessagesFlowInteractor
        get() = chatsApi.newChatMessagesFlowInteractor()
    /**
     * A function call on DiscussionsApi for the unread discussions count.
     */
    override val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
        get() = discussionsApi.unreadDiscussionsCountInteractor()
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * screensCounter is read from CommonUtilsApi at each access.
     */
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
}
