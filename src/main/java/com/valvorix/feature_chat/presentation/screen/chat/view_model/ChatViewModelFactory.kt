/*
 * Reads the chat screen's launch arguments out of the creation extras and passes them, together
 * with the interactors from ChatFeatureApi, to a new ChatViewModel. A fresh ChatAnalyticsTracker
 * and ChatStateReducer, with its ChatMessageUIMapper, are built on each create call rather than
 * taken from the dependencies.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.feature_chat.di.ChatFeatureApi
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_chat.presentation.screen.chat.mapper.ChatMessageUIMapper
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer

/**
 * Builds the ChatViewModel from the feature's dependencies and the fragment's arguments, which
 * fragment view models receive in the creation extras.
 */
class ChatViewModelFactory(
    private val dependencies: ChatFeatureApi,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create builds a ChatViewModel without looking at modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The handle is filled from the default arguments carried in the extras, which for a
        // fragment's view models is the fragment's arguments bundle.
        val arguments = extras.createSavedStateHandle()
        // Absent ids become empty strings and an absent flag becomes false; for example, arguments
        // holding only a chat id of "42" give matchId "" and messageId "" with showTopBar false.
        return ChatViewModel(
            chatId = arguments.get<String>(ChatFragment.ARG_CHAT_ID).orEmpty(),
            matchId = arguments.get<String>(ChatFragment.ARG_MATCH_ID).orEmpty(),
            messageId = arguments.get<String>(ChatFragment.ARG_MESSAGE_ID).orEmpty(),
            showTopBar = arguments.get<Boolean>(ChatFragment.ARG_SHOW_TOP_BAR) ?: false,
            appNavigator = dependencies.appNavigator,
            eventMediator = dependencies.eventMediator,
            chatRoomInteractor = dependencies.chatRoomInteractor,
            chatsRepository = dependencies.chatsRepository,
            deleteChatMessageInteractor = dependencies.deleteChatMessageInteractor,
            newChatMessagesFlowInteractor = dependencies.newChatMessagesFlowInteractor,
            currentUserInfoInteractor = dependencies.currentUserInfoInteractor,
            aaBannerAdInteractor = dependencies.aaBannerAdInteractor,
            nativeBannerAdInteractor = dependencies.nativeBannerAdInteractor,
            complaintsInteractor = dependencies.complaintsInteractor,
            temporaryBanUserInteractor = dependencies.temporaryBanUserInteractor,
            permanentlyBanUserInteractor = dependencies.permanentlyBanUserInteractor,
            chatAnalyticsTracker = ChatAnalyticsTracker(dependencies.analyticsTracker),
            chatStateReducer = ChatStateReducer(ChatMessageUIMapper(dependencies.resourceManager)),
        ) as T
    }
}
