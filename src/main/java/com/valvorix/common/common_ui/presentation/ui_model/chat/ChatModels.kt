package com.valvorix.common.common_ui.presentation.ui_model.chat

import androidx.compose.ui.text.AnnotatedString
import compose.ColorToken

/** A row of the chat list: a message, a deleted one, a loader, a page error, an ad or a divider. */
interface ChatItem {
    val id: String

    /** The row key of the list; ids are unique among the rows. */
    val itemId: String get() = id
}

/** The author shown on a message: his name words, roles text and ban state. */
data class ChatMessageAuthorUIModel(
    val id: String,
    val name: List<String>,
    val rolesText: String,
    val isBanned: Boolean,
)

/** The author of the message a message answers. */
data class ChatAuthorUIModel(
    val id: String,
    val name: String,
    val rolesList: List<String>,
    val isDeleted: Boolean,
    val isBanned: Boolean,
)

/**
 * A text message. textBuilder is the text with its links; isHighlight marks a chat moderator's
 * view, fontFamily is the colour of the message text in this app.
 */
data class ChatMessageUIModel(
    override val id: String,
    val messageId: String,
    val author: ChatMessageAuthorUIModel,
    val relativeDateTimeString: String,
    val text: String,
    val textBuilder: AnnotatedString,
    val isMy: Boolean,
    val isHighlight: Boolean,
    val isHighlightWithoutBackground: Boolean,
    val chatRelatedAuthorModel: ChatAuthorUIModel?,
    val fontFamily: ColorToken,
) : ChatItem

/** A message its author deleted. */
data class ChatDeletedMessageUIModel(
    override val id: String,
    val author: ChatMessageAuthorUIModel,
    val isMy: Boolean,
    val text: String,
) : ChatItem

/** The line above the first unread message. */
class ChatDividerUIModel : ChatItem {
    override val id: String = DIVIDER_ITEM_ID

    private companion object {
        const val DIVIDER_ITEM_ID = "chat_divider_item_id"
    }
}

/** The row the list opens on when no message is asked for. */
data class ChatScrollAnchorUIModel(
    override val id: String,
) : ChatItem

/** A page loader at the head or the tail of the list. */
data class ChatLoaderUIModel(
    override val id: String,
) : ChatItem

/** A page that failed to load, at the head or the tail of the list. */
data class ChatPageErrorUIModel(
    override val id: String,
    val position: Position,
) : ChatItem {
    enum class Position {
        HEAD,
        TAIL,
    }
}

/** An ad block among the messages. */
data class ChatAaBannerUIModel(
    override val id: String,
    val adRawId: String,
) : ChatItem

/** The native ad shown after the anchor message. */
data class ChatNativeBannerUIModel(
    override val id: String,
    val adRawId: String,
    val image: String?,
    val targetUrl: String?,
    val title: String?,
    val subtitle: String?,
) : ChatItem
