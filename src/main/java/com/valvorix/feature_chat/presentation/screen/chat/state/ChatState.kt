package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem

/**
 * The whole chat room: the loaded messages and the ids the view model works with, plus the screen
 * state the fragment draws (composerState).
 */
data class ChatState(
    val chatId: String = "",
    val matchId: String = "",
    val messages: List<ChatMessageModel> = emptyList(),
    val lastReadDateMs: Long = 0L,
    val lastMessageId: String? = null,
    val unreadStatusSent: Boolean = false,
    val isLoading: Boolean = true,
    val isLoaded: Boolean = false,
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
    val nextPageError: Boolean = false,
    val previousPageError: Boolean = false,
    val replyToMessageId: String? = null,
    val user: UserInfo? = null,
    val aaBanner: AdsBlock? = null,
    val nativeBanner: AdsData? = null,
    val composerState: ChatComposerState = ChatComposerState(),
) {
    val isReplying: Boolean get() = replyToMessageId != null
}

/** What ChatScreen draws. */
data class ChatComposerState(
    val title: String = "",
    val isToolbarVisible: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val emptyChatMessage: String = "",
    val list: ChatListState = ChatListState(),
    val firstDataId: String = "",
    val scrollPosition: ScrollPosition? = null,
    val menuMessageId: String? = null,
    val inputState: ChatInputState = ChatInputState(),
)

/** The rows of the message list, newest first. */
data class ChatListState(
    val items: List<ChatItem> = emptyList(),
)

/** The input row under the list. */
data class ChatInputState(
    val inputText: String = "",
    val avatarUrl: String = "",
    val isQuoteVisible: Boolean = false,
    val quoteAuthor: String = "",
    val quoteText: String = "",
    val hasError: Boolean = false,
    val errorText: String = "",
    val isSendButtonVisible: Boolean = false,
    val isSending: Boolean = false,
)

/** A viewport saved in onDestroyView. */
data class ScrollPosition(
    val index: Int,
    val offset: Int,
)

/** The list row that flashes after a jump to it. */
data class HighlightState(
    val position: Int = -1,
    val isHighlighted: Boolean = false,
)
