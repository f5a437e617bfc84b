/*
 * Factory methods for the chats graph: provideChatsRepository wraps the network source and result
 * catcher in ChatsRepositoryImpl, and the other methods wrap a given repository, plus
 * AppTypeHolder for the two that work on the chat list, in the matching interactor class.
 * DaggerChatsComponent calls provideChatsRepository once per interactor request, so interactors
 * made on separate requests do not share a repository instance.
 */
package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_bl.chats.data.ChatsRepositoryImpl
import com.valvorix.common.common_bl.chats.data.CheckUserHasUnreadMessagesInAllChatsInteractorImpl
import com.valvorix.common.common_bl.chats.data.DeleteChatMessageInteractorImpl
import com.valvorix.common.common_bl.chats.data.GetChatRoomInteractorImpl
import com.valvorix.common.common_bl.chats.data.GetChatsInteractorImpl
import com.valvorix.common.common_bl.chats.data.GetNewChatMessagesFlowInteractorImpl
import com.valvorix.common.common_bl.chats.data.GetUserChatMessagesInteractorImpl
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ChatsNetworkSource

/**
 * Builds the chat interactors over one ChatsRepository type; each call makes a new instance.
 */
class ChatsModule {

    /**
     * Arguments are passed by name, so the order of ChatsRepositoryImpl's constructor parameters
     * does not matter here.
     */
    fun provideChatsRepository(chatsNetworkSource: ChatsNetworkSource, resultHandler: ResultCatcher): ChatsRepository =
        ChatsRepositoryImpl(chatsNetworkSource = chatsNetworkSource, resultHandler = resultHandler)

    /**
     * The repository comes from the caller; no repository is created here.
     */
    fun provideUserChatMessagesInteractor(repository: ChatsRepository): GetUserChatMessagesInteractor =
        GetUserChatMessagesInteractorImpl(repository)

    fun provideDeleteChatMessageInteractor(repository: ChatsRepository): DeleteChatMessageInteractor =
        DeleteChatMessageInteractorImpl(repository)

    fun provideChatRoomInteractor(repository: ChatsRepository): GetChatRoomInteractor = GetChatRoomInteractorImpl(repository)

    /**
     * GetChatsInteractorImpl reads the app name from AppTypeHolder on each execute.
     */
    fun provideChatsInteractor(repository: ChatsRepository, appTypeHolder: AppTypeHolder): GetChatsInteractor =
        GetChatsInteractorImpl(repository, appTypeHolder)

    fun provideNewChatMessagesFlowInteractor(repository: ChatsRepository): GetNewChatMessagesFlowInteractor =
        GetNewChatMessagesFlowInteractorImpl(repository)

    /**
     * Same inputs as provideChatsInteractor, since the unread check reads the same app's chat
     * list.
     */
    fun provideCheckUserHasUnreadMessagesInAllChatsInteractor(
        repository: ChatsRepository,
        appTypeHolder: AppTypeHolder,
    ): CheckUserHasUnreadMessagesInAllChatsInteractor = CheckUserHasUnreadMessagesInAllChatsInteractorImpl(repository, appTypeHolder)
}
