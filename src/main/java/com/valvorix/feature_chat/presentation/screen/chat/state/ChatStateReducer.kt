/*
 * Pure functions that turn the chat room state into its next value. Each takes a ChatState plus
 * new data and returns a copy, and most end in withUi, which rebuilds composerState.list from the
 * messages, the page flags and the ad banners. The hasNext and hasPrevious paging flags come from
 * page results, and hasNext also decides whether live and sent messages are merged in.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.core.core_network.models.chats.ChatNetworkModel
import com.valvorix.feature_chat.presentation.screen.chat.mapper.ChatMessageUIMapper

/**
 * Every state change of the chat room. Messages are kept newest first, the order of the reversed
 * list, and the list rows are rebuilt from them after each change.
 */
class ChatStateReducer(
    private val mapper: ChatMessageUIMapper,
) {

    /**
     * An anchor set by an earlier load wins: a lastMessageId already in state is kept over the
     * room's first unread message. lastReadDateMs moves only when the room's last message is read.
     */
    fun reduceReloadedChat(state: ChatState, chat: ChatModel, forceToLatest: Boolean): ChatState =
        state.copy(
            chatId = chat.id,
            // The first unread message is the one to open on, unless the latest page is forced.
            lastReadDateMs = chat.lastMessage?.takeIf { it.isRead }?.dateMs ?: state.lastReadDateMs,
            lastMessageId = if (forceToLatest) null else state.lastMessageId ?: chat.firstUnreadMessage?.id,
            composerState = state.composerState.copy(title = chat.name),
        )

    /**
     * Replaces the whole message list with the page instead of merging. Example: opened on message
     * m5 with a page of 20 gives hasNext and hasPrevious true; with no anchor and no stored
     * lastMessageId, hasNext is false; an empty page makes both false.
     */
    fun messagesLoaded(state: ChatState, response: ChatNetworkModel, anchorId: String?): ChatState {
        // Without an explicit anchor the page was loaded around the last seen message, if any.
        val anchor = anchorId ?: state.lastMessageId
        return state.copy(
            messages = response.messages.sortedDescending(),
            isLoading = false,
            isLoaded = true,
            // Only a page around an anchor can have newer messages after it.
            hasNext = anchor != null && response.messages.isNotEmpty(),
            hasPrevious = response.messages.isNotEmpty(),
            nextPageError = false,
            previousPageError = false,
        ).withUi(isError = false, isLoading = false, firstDataId = anchor ?: "")
    }

    /**
     * Messages already loaded are kept; only the error flag of the screen is raised.
     */
    fun loadError(state: ChatState): ChatState =
        state.copy(isLoading = false).withUi(isError = true, isLoading = false)

    fun userLoaded(state: ChatState, user: UserInfo): ChatState =
        state.copy(user = user).withUi(
            inputState = state.composerState.inputState.copy(avatarUrl = user.smallAvatarUrl),
        )

    /**
     * merge drops ids already held, so the size grows only by new messages. Example: 20 held plus
     * a page of 10 with 3 known gives 27 and hasNext true; a page of known ids only leaves 20 and
     * hasNext false.
     */
    fun loadNextSuccess(state: ChatState, data: ChatNetworkModel): ChatState {
        val messages = merge(state.messages, data.messages)
        // A page that adds nothing means the latest message is already shown.
        return state.copy(
            messages = messages,
            hasNext = messages.size != state.messages.size,
            nextPageError = false,
        ).withUi()
    }

    fun loadNextError(state: ChatState): ChatState = state.copy(nextPageError = true).withUi()

    /**
     * The same size test as loadNextSuccess, applied at the older end.
     */
    fun loadPreviousSuccess(state: ChatState, data: ChatNetworkModel): ChatState {
        val messages = merge(state.messages, data.messages)
        return state.copy(
            messages = messages,
            hasPrevious = messages.size != state.messages.size,
            previousPageError = false,
        ).withUi()
    }

    fun loadPreviousError(state: ChatState): ChatState = state.copy(previousPageError = true).withUi()

    /**
     * A message whose id is already held replaces the held copy, because merge keeps the incoming
     * one.
     */
    fun reduceNewMessage(state: ChatState, message: ChatMessageModel): ChatState =
        // While an older page is shown the new message waits for the next page.
        if (state.hasNext) state else state.copy(messages = merge(state.messages, listOf(message))).withUi()

    fun reduceAdsBlock(state: ChatState, adsBlock: AdsBlock): ChatState =
        state.copy(aaBanner = adsBlock).withUi()

    fun reduceAdsItem(state: ChatState, ads: AdsData): ChatState =
        state.copy(nativeBanner = ads).withUi()

    /**
     * Whitespace-only text hides the send button, so "  " gives false. Any edit clears a send
     * error that is showing.
     */
    fun inputChanged(state: ChatState, text: String): ChatState = state.withUi(
        inputState = state.composerState.inputState.copy(
            inputText = text,
            isSendButtonVisible = text.isNotBlank(),
            hasError = false,
        ),
    )

    /**
     * An id that is not among the loaded messages leaves the state unchanged and shows no quote.
     */
    fun replying(state: ChatState, messageId: String): ChatState {
        val message = state.messages.firstOrNull { it.id == messageId } ?: return state
        return state.copy(replyToMessageId = messageId).withUi(
            inputState = state.composerState.inputState.copy(
                isQuoteVisible = true,
                quoteAuthor = message.author.name,
                quoteText = message.text,
            ),
        )
    }

    fun quoteClosed(state: ChatState): ChatState = state.copy(replyToMessageId = null).withUi(
        inputState = state.composerState.inputState.copy(isQuoteVisible = false, quoteAuthor = "", quoteText = ""),
    )

    fun sending(state: ChatState): ChatState = state.withUi(
        inputState = state.composerState.inputState.copy(isSending = true, isSendButtonVisible = false, hasError = false),
    )

    /**
     * The input is emptied in every case. The sent message joins the list only when the newest
     * page is shown and no reply is in progress; otherwise the list stays as it was.
     * replyToMessageId is not changed here.
     */
    fun sentMessage(state: ChatState, message: ChatMessageModel): ChatState {
        val sent = state.withUi(
            inputState = state.composerState.inputState.copy(inputText = "", isSending = false, isSendButtonVisible = false),
        )
        return if (state.hasNext || state.isReplying) sent else sent.copy(messages = merge(state.messages, listOf(message))).withUi()
    }

    /**
     * The typed text is kept so it can be sent again, and the send button comes back only if that
     * text is not blank.
     */
    fun sendError(state: ChatState): ChatState = state.withUi(
        inputState = state.composerState.inputState.copy(
            isSending = false,
            isSendButtonVisible = state.composerState.inputState.inputText.isNotBlank(),
            hasError = true,
        ),
    )

    /**
     * Marks the message deleted in the local list only.
     */
    fun messageDeleting(state: ChatState, messageId: String): ChatState = state.copy(
        messages = state.messages.map { if (it.id == messageId) it.copy(isDeleted = true) else it },
    ).withUi()

    /**
     * Puts back the given copy by id, undoing messageDeleting.
     */
    fun messageDeleteFailed(state: ChatState, message: ChatMessageModel): ChatState = state.copy(
        messages = state.messages.map { if (it.id == message.id) message else it },
    ).withUi()

    /**
     * lastReadDateMs never moves back: at 500, a message dated 300 leaves it at 500. There is no
     * withUi call here; ChatMessageUIMapper does not read isRead, so the rows need no rebuild.
     */
    fun messageRead(state: ChatState, message: ChatMessageModel): ChatState = state.copy(
        lastReadDateMs = maxOf(state.lastReadDateMs, message.dateMs),
        messages = state.messages.map { if (it.id == message.id) it.copy(isRead = true) else it },
    )

    fun menuOpened(state: ChatState, messageId: String?): ChatState = state.withUi(menuMessageId = messageId)

    fun scrollPositionSaved(state: ChatState, position: ScrollPosition?): ChatState = state.withUi(scrollPosition = position)

    /**
     * New messages come first, and distinctBy keeps the first of each id, so incoming copies
     * replace held ones. The result is then sorted again into descending order.
     */
    private fun merge(old: List<ChatMessageModel>, new: List<ChatMessageModel>): List<ChatMessageModel> =
        (new + old).distinctBy { it.id }.sortedDescending()

    /**
     * Every argument defaults to the current composer value, so callers pass only what changes.
     * The list rows are rebuilt on every call, whatever is passed.
     */
    private fun ChatState.withUi(
        isError: Boolean = composerState.isError,
        isLoading: Boolean = composerState.isLoading,
        firstDataId: String = composerState.firstDataId,
        inputState: ChatInputState = composerState.inputState,
        menuMessageId: String? = composerState.menuMessageId,
        scrollPosition: ScrollPosition? = composerState.scrollPosition,
    ): ChatState = copy(
        composerState = composerState.copy(
            isError = isError,
            isLoading = isLoading,
            firstDataId = firstDataId,
            inputState = inputState,
            menuMessageId = menuMessageId,
            scrollPosition = scrollPosition,
            list = ChatListState(items()),
        ),
    )

    /** Head row (newer pages), messages with the ads after the newest one, tail row (older pages). */
    private fun ChatState.items(): List<ChatItem> = buildList {
        // At the head, a page error takes the loader's place; neither row is added when there is
        // no newer page.
        when {
            nextPageError -> add(ChatPageErrorUIModel(HEAD_ID, ChatPageErrorUIModel.Position.HEAD))
            hasNext -> add(ChatLoaderUIModel(HEAD_ID))
        }
        // The moderator flag comes from the current user's roles; with no user loaded, it is false
        // for every row.
        messages.forEachIndexed { index, message ->
            add(mapper.map(message, user?.id, user?.roles.orEmpty().contains(UserRole.MODERATOR_CHAT)))
            // The banners go right after the newest message, the aa banner first, and with no
            // messages no banner row is added. Example: hasNext, three messages m3, m2, m1, an aa
            // banner and hasPrevious false give loader, m3, aa banner, m2, m1.
            if (index == 0) {
                aaBanner?.let { add(ChatAaBannerUIModel(AA_BANNER_ID, it.adUnitId)) }
                nativeBanner?.let {
                    add(ChatNativeBannerUIModel(NATIVE_BANNER_ID, it.adUnitId, it.imageUrl, it.targetUrl, it.title, it.description))
                }
            }
        }
        when {
            // The same rule applies at the tail, for older pages.
            previousPageError -> add(ChatPageErrorUIModel(TAIL_ID, ChatPageErrorUIModel.Position.TAIL))
            hasPrevious -> add(ChatLoaderUIModel(TAIL_ID))
        }
    }

    /**
     * Fixed ids, so each special row keeps the same id across rebuilds.
     */
    private companion object {
        const val HEAD_ID = "chat_head"
        const val TAIL_ID = "chat_tail"
        const val AA_BANNER_ID = "chat_aa_banner"
        const val NATIVE_BANNER_ID = "chat_native_banner"
    }
}
