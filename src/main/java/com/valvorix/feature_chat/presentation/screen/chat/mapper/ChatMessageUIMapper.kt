/*
 * Turns one domain chat message into the row model the chat list draws, either a deleted row or a
 * full message row. ChatStateReducer calls it for every message each time the rows are rebuilt.
 */
package com.valvorix.feature_chat.presentation.screen.chat.mapper

import android.text.format.DateUtils
import androidx.compose.ui.text.AnnotatedString
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAuthorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDeletedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageAuthorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.ThemeColors

/** One chat message as a list row (for a chat moderator, isHighlight: the moderator's menu); a deleted message keeps only its author and the app's "deleted" text. */
class ChatMessageUIMapper(private val resourceManager: ResourceManager) {

    fun map(message: ChatMessageModel, currentUserId: String?, isModerator: Boolean = false): ChatItem {
        // The name is split on single spaces, so "first last" becomes ["first", "last"]. Roles and
        // banned state are left empty here, whatever the author's real status.
        val author = ChatMessageAuthorUIModel(
            id = message.author.id,
            name = message.author.name.split(" "),
            rolesText = "",
            isBanned = false,
        )
        // Marks the current user's own messages by an exact id match.
        val isMy = message.author.id == currentUserId
        if (message.isDeleted) {
            return ChatDeletedMessageUIModel(id = message.id, author = author, isMy = isMy, text = resourceManager.getString(CommonStringIds.deletedMessage))
        }
        // The message id fills both id and messageId. The relative time is worked out against the
        // clock at mapping time, so it changes only when the rows are rebuilt.
        return ChatMessageUIModel(
            id = message.id,
            messageId = message.id,
            author = author,
            relativeDateTimeString = DateUtils.getRelativeTimeSpanString(message.dateMs).toString(),
            text = message.text,
            textBuilder = AnnotatedString(message.text),
            isMy = isMy,
            isHighlight = isModerator,
            isHighlightWithoutBackground = false,
            chatRelatedAuthorModel = message.chatRelatedMessage?.author?.let {
                // Only the related message's author is carried, with no roles and the deleted and
                // banned flags set to false.
                ChatAuthorUIModel(id = it.id, name = it.name, rolesList = emptyList(), isDeleted = false, isBanned = false)
            },
            fontFamily = ThemeColors.textPrimary,
        )
    }
}
