package com.valvorix.feature_chat.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsBannerLoader
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the chat room takes from the app (ChatDependenciesAdapter builds it from the analytics,
 * utils, chats, user, ads, complaints and admin APIs).
 */
interface ChatFeatureApi : ModuleInjector {
    val analyticsTracker: AnalyticsTracker
    val appNavigator: AppNavigator
    val resourceManager: ResourceManager
    val eventMediator: EventMediator
    val chatRoomInteractor: GetChatRoomInteractor
    val chatsRepository: ChatsRepository
    val deleteChatMessageInteractor: DeleteChatMessageInteractor
    val newChatMessagesFlowInteractor: GetNewChatMessagesFlowInteractor
    val currentUserInfoInteractor: GetCurrentUserInfoInteractor
    val aaBannerAdInteractor: AABannerAdInteractor
    val nativeBannerAdInteractor: AdsBannerLoader
    val complaintsInteractor: ComplaintsInteractor
    val temporaryBanUserInteractor: TemporaryBanUserInteractor
    val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
}

/**
 * ChatFragment looks its dependencies up under this name; the app registers them under
 * ChatFeatureApi, so both names are one class.
 */
typealias ChatFeatureDependencies = ChatFeatureApi
