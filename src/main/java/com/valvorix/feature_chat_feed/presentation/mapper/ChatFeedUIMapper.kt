/*
 * Converts the chat feed screen state into the flat list of items the view renders. toRenderItems
 * decides whether anything is shown, sortPinnedFirst orders the chats, and buildItems adds an
 * optional ad header and maps each chat to a row model. Relative dates and strings come from the
 * injected resource manager.
 */
package com.valvorix.feature_chat_feed.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import com.valvorix.feature_chat_feed.presentation.state.ChatLastMessage

class ChatFeedUIMapper(private val resourceManager: ResourceManager) {

    /**
     * The index used for row position counts chats only, so the ad header and its spacer never
     * change which row is first or last.
     */
    private fun buildItems(
        chats: List<ChatModel>,
        isAuthorized: Boolean,
        adsHeaderBannerModel: AdHeaderItem?,
    ): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        // With no banner, neither the spacer nor the header is added, and the chat rows start the
        // list.
        adsHeaderBannerModel?.let {
            items.add(SpaceItem(
                id = "top_space_ads_header_space_id",
                height = 8
            ))
            items.add(it)
        }
        items.addAll(chats.mapIndexed { index, it ->
            val firstLogo = it.chatLogos.getOrElse(0) { "" }
            val secondLogo = it.chatLogos.getOrElse(1) { "" }

            val lastMessageItem = it.lastMessage?.let { message ->
                val isRead = message.isRead || !isAuthorized
                // A deleted message shows the shared deleted-message text and a blank author name.
                val text = if (message.isDeleted) resourceManager.getString(CommonStringIds.deletedMessage) else message.text
                val name = if (message.isDeleted) "" else message.author.name

                val date = DateFormatter.formatRelativeDateCompact(
                    getStringRes = { id, arg -> resourceManager.getString(id, arg) },
                    millis = message.dateMs
                )


                ChatLastMessage(
                    isRead = isRead,
                    text = text,
                    authorName = name,
                    time = date
                )
            }

            // The rows are styled as one block. For example, three chats get FIRST, MIDDLE and
            // LAST, and a single chat gets SINGLE.
            val backgroundType = when {
                chats.size == 1 -> BackgroundType.SINGLE
                index == 0 -> BackgroundType.FIRST
                index == chats.lastIndex -> BackgroundType.LAST
                else -> BackgroundType.MIDDLE
            }

            ChatFeedItemUIModel(
                id = it.id,
                pinned = it.pinned,
                title = it.name,
                firstLogo = firstLogo,
                secondLogo = secondLogo,
                lastMessage = lastMessageItem,
                backgroundType = backgroundType,
            )
        })
        return items
    }

    // Newest last message first (chats without messages last), pinned chats on top.
    private fun sortPinnedFirst(chats: List<ChatModel>): List<ChatModel> {
        // Both filters keep the sorted order, so pinned and unpinned chats each stay newest first.
        val sortedChats = chats.sortedWith(compareByDescending { it.lastMessage?.dateMs })
        val first = sortedChats.filter { it.pinned }
        val second = sortedChats.filterNot { it.pinned }
        return first + second
    }

    /**
     * The list is empty while loading, after an error, or when there are no chats, so the ad
     * header appears only alongside chats.
     */
    fun toRenderItems(state: ChatFeedScreenState) = ViewRenderItems(
        items = if (
            state.loading || state.error || state.chatFeed.isEmpty()
        ) listOf()
        else buildItems(
            chats = sortPinnedFirst(state.chatFeed),
            isAuthorized = state.isAuthorized,
            adsHeaderBannerModel = state.adsHeaderBannerModel,
        )
    )
}
