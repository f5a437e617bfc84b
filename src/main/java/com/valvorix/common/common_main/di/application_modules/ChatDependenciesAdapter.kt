/*
 * Implements ChatFeatureApi by forwarding each member to one of the components passed in.
 * appNavigator is a constructor property that overrides the interface member and is returned as
 * given. Every other member is a getter that calls a function or reads a property on the
 * analytics, utilities, chats, user, ads, complaints or admin component at each access.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsBannerLoader
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat.di.ChatFeatureApi

/**
 * Gives the ChatFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class ChatDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val chatsApi: ChatsApi,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val adminApi: AdminApi,
) : ChatFeatureApi {
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * Chat room, message deletion, the new-messages flow and the chats repository are all obtained
     * by function calls on ChatsApi.
     */
    override val chatRoomInteractor: GetChatRoomInteractor
        get() = chatsApi.chatRoomInteractor()
    override val deleteChatMessageInteractor: DeleteChatMessageInteractor
        get() = chatsApi.deleteChatMessageInteractor()
    override val newChatMessagesFlowInteractor: GetNewChatMessagesFlowInteractor
        get() = chatsApi.newChatMessagesFlowInteractor()
    /**
     * Gives the current-user info interactor, a function call on UserApi.
     */
    override val currentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    /**
     * Both ad members use the chatOrComment functions of AdsApi: an AA banner interactor and a
     * native banner loader.
     */
    override val aaBannerAdInteractor: AABannerAdInteractor
        get() = adsApi.chatOrCommentAABannerAdInteractor()
    override val nativeBannerAdInteractor: AdsBannerLoader
        get() = adsApi.chatOrCommentNativeBannerAdInteractor()
    /**
     * Complaints come from ComplaintsCoreApi, while the bans in the next two members come from
     * AdminApi.
     */
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsCoreApi.complaintsInteractor()
    /**
     * Temporary and permanent bans are separate interactors, each a new call on AdminApi.
     */
    override val temporaryBanUserInteractor: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor()
    override val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor()
    /**
     * eventMediator is a property read on CommonUtilsApi, like resourceManager above.
     */
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    /**
     * The repository comes from ChatsApi too, so the feature can reach chats both through it and
     * through the interactors above.
     */
    override val chatsRepository: ChatsRepository
        get() = chatsApi.chatsRepository()
}
