package com.valvorix.feature_chat

import com.valvorix.common.common_models.domain.chat.ChatAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.core.core_network.models.chats.ChatNetworkModel
import com.valvorix.feature_chat.presentation.screen.chat.mapper.ChatMessageUIMapper
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A chat moderator's rows carry the moderator's menu (ban); a plain user's do not. */
class ChatModeratorMenuTest {

    private val reducer = ChatStateReducer(ChatMessageUIMapper())

    private fun user(vararg roles: UserRole) = UserInfo(
        id = "u3", age = "", nickname = "Moderator", location = null, city = "", firstName = "", lastName = "",
        smallAvatarUrl = "", largeAvatarUrl = "", photoUrl = "", userType = UserType.CURRENT_USER,
        authProvider = UserAuthProviderType.FIREBASE_EMAIL_PASSWORD, roles = roles.toSet(), emailVerified = true,
    )

    private fun rowsFor(user: UserInfo): List<Boolean> {
        val message = ChatMessageModel("msg1", "Kick-off!", ChatAuthor("u2", "Max Keller", ""), 1_000L, true, false, null)
        val state = reducer.messagesLoaded(reducer.userLoaded(ChatState(chatId = "r1"), user), ChatNetworkModel(listOf(message)), null)
        return state.composerState.list.items.filterIsInstance<ChatMessageUIModel>().map { it.isHighlight }
    }

    @Test
    fun onlyAChatModeratorIsOfferedTheBan() {
        assertEquals(listOf(true), rowsFor(user(UserRole.MODERATOR_CHAT)))
        assertEquals(listOf(false), rowsFor(user(UserRole.USER)))
    }
}
