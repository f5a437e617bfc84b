/*
 * Runs ChatStateReducer on a one-message chat for a given user and reads back what each rendered
 * row carries. A message row yields its isHighlight flag and a deleted row yields its text. The
 * reducer is fed in order, userLoaded on a fresh ChatState and then messagesLoaded, so the rows
 * are mapped with the user's roles already in the state.
 */
package com.valvorix.feature_chat

import com.valvorix.common.common_models.domain.chat.ChatAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDeletedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.chats.ChatNetworkModel
import com.valvorix.feature_chat.presentation.screen.chat.mapper.ChatMessageUIMapper
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A chat moderator's rows carry the moderator's menu (ban); a plain user's do not; a deleted message shows the app's "deleted" text. */
class ChatModeratorMenuTest {

    /**
     * Answers the deleted-message string id with a fixed text and every other lookup with "?", so
     * the deleted test can match that text exactly.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int, vararg formatArgs: Any) = if (resId == CommonStringIds.deletedMessage) "Message deleted" else "?"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "?"
    }
    private val reducer = ChatStateReducer(ChatMessageUIMapper(resources))

    /**
     * Only the roles vary between calls; the id, nickname and the rest of the profile are fixed
     * and mostly empty.
     */
    private fun user(vararg roles: UserRole) = UserInfo(
        id = "u3", age = "", nickname = "Moderator", location = null, city = "", firstName = "", lastName = "",
        smallAvatarUrl = "", largeAvatarUrl = "", photoUrl = "", userType = UserType.CURRENT_USER,
        authProvider = UserAuthProviderType.FIREBASE_EMAIL_PASSWORD, roles = roles.toSet(), emailVerified = true,
    )

    private fun rowsFor(user: UserInfo, isDeleted: Boolean = false): List<Any> {
        // Authored by u2 rather than by the user u3, so the row is always another person's
        // message; isDeleted is the only part a test changes.
        val message = ChatMessageModel("msg1", "Kick-off!", ChatAuthor("u2", "Max Keller", ""), 1_000L, true, isDeleted, null)
        val state = reducer.messagesLoaded(reducer.userLoaded(ChatState(chatId = "r1"), user), ChatNetworkModel(listOf(message)), null)
        // A row that is neither type maps to null and is dropped, so each expected list holds one
        // entry for the single message.
        return state.composerState.list.items.mapNotNull { (it as? ChatMessageUIModel)?.isHighlight ?: (it as? ChatDeletedMessageUIModel)?.text }
    }

    @Test
    fun onlyAChatModeratorIsOfferedTheBan() {
        // The same message maps with isHighlight true for a user with MODERATOR_CHAT and with
        // false for a user with USER.
        assertEquals(listOf(true), rowsFor(user(UserRole.MODERATOR_CHAT)))
        assertEquals(listOf(false), rowsFor(user(UserRole.USER)))
    }

    @Test
    fun aDeletedMessageShowsTheDeletedTextNotItsOwn() {
        // The deleted row shows "Message deleted" from the resource lookup instead of the
        // message's own "Kick-off!".
        assertEquals(listOf("Message deleted"), rowsFor(user(UserRole.USER), isDeleted = true))
    }
}
