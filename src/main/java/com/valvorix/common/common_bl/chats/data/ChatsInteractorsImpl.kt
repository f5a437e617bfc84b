/*
 * Thin interactors that forward each call to ChatsRepository unchanged, except that the two
 * chat-list interactors pass the current app name from AppTypeHolder and the unread check reduces
 * that list to one flag. They keep no state of their own; each holds only what its constructor is
 * given.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.map

class GetUserChatMessagesInteractorImpl(private val repository: ChatsRepository) : GetUserChatMessagesInteractor {
    /**
     * limit is handed on as the repository's messagesCount.
     */
    override suspend fun execute(userId: String, cursor: String?, limit: Int) =
        repository.getUserChatMessages(userId, cursor, limit)
}

class DeleteChatMessageInteractorImpl(private val repository: ChatsRepository) : DeleteChatMessageInteractor {
    override suspend fun execute(messageId: String) = repository.deleteChatMessage(messageId)
}

class GetChatRoomInteractorImpl(private val repository: ChatsRepository) : GetChatRoomInteractor {
    /**
     * matchId is handed on as the repository's entityId.
     */
    override suspend fun execute(chatId: String, matchId: String?) = repository.getChatRoom(chatId, matchId)
}

class GetChatsInteractorImpl(
    private val repository: ChatsRepository,
    private val appTypeHolder: AppTypeHolder,
) : GetChatsInteractor {
    /**
     * appType is read on each call, so a change in AppTypeHolder applies from the next request.
     */
    override suspend fun execute() = repository.getChats(appTypeHolder.appType.appName)
}

class GetNewChatMessagesFlowInteractorImpl(private val repository: ChatsRepository) : GetNewChatMessagesFlowInteractor {
    override suspend fun execute(chatId: String) = repository.getLastChatMessageFlow(chatId)
}

class CheckUserHasUnreadMessagesInAllChatsInteractorImpl(
    private val repository: ChatsRepository,
    private val appTypeHolder: AppTypeHolder,
) : CheckUserHasUnreadMessagesInAllChatsInteractor {
    /**
     * True when any chat has unreadMessageCount above zero; counts 0, 0 and 3 give true, while an
     * empty chat list gives false.
     */
    override suspend fun execute(): OperationResult<Boolean> =
        repository.getChats(appTypeHolder.appType.appName).map { chatList ->
            chatList.chats.any { chat -> chat.unreadMessageCount > 0 }
        }
}
