/*
 * Lists what the chats component exposes; DaggerChatsComponent implements it through
 * ChatsApiModuleHolder.
 */
package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor

/**
 * Chat interactors of the chats business module.
 */
interface ChatsApi {
    /**
     * Its implementation needs the app name from AppTypeHolder as well as the repository.
     */
    fun getCheckUserHasUnreadMessagesInAllChatsInteractor(): CheckUserHasUnreadMessagesInAllChatsInteractor

    fun userChatMessagesInteractor(): GetUserChatMessagesInteractor

    fun deleteChatMessageInteractor(): DeleteChatMessageInteractor

    fun chatRoomInteractor(): GetChatRoomInteractor

    fun chatsInteractor(): GetChatsInteractor

    fun newChatMessagesFlowInteractor(): GetNewChatMessagesFlowInteractor

    /**
     * Exposes the repository itself, so callers can reach methods such as sendChatMessage and
     * setChatMessageReadStatus that no interactor here wraps.
     */
    fun chatsRepository(): ChatsRepository
}
