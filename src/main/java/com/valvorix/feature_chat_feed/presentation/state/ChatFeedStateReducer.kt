/*
 * Builds each new chat feed screen state from the previous one as data, errors, loading, messages,
 * authorization and the banner arrive. Most apply methods copy the state and then call update,
 * which rebuilds renderItems through the mapper. applyAuthorization and applyHeaderBanner skip
 * that step, so their changes appear at the next call that runs update.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.core.core_network.models.chats.ChatList
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper

class ChatFeedStateReducer(private val chatFeedUIMapper: ChatFeedUIMapper) {

    fun applyError(
        error: Throwable,
        state: ChatFeedScreenState,
    ): ChatFeedScreenState {
        return state.copy(
            loading = false,
            error = true,
        ).update()
    }

    fun applyAuthorization(
        userId: String,
        state: ChatFeedScreenState,
    ): ChatFeedScreenState {
        return state.copy(
            isAuthorized = userId.isNotEmpty()
        )
    }

    fun applyHeaderBanner(
        state: ChatFeedScreenState,
        bannerModel: AdsHeaderBannerModel?
    ): ChatFeedScreenState {
        // A null banner leaves the state unchanged, including any banner that is already set.
        if (bannerModel == null) return state
        return state.copy(
            adsHeaderBannerModel = AdHeaderItem(
                id = "chant_feed_header_banner_item_id",
                url = bannerModel.banner,
            )
        )
    }

    fun applyNewMessage(
        state: ChatFeedScreenState,
        chatId: String,
        message: ChatMessageModel,
    ): ChatFeedScreenState {
        // Only the chat with a matching id gets the new last message. An unknown id leaves the
        // feed as it was, but the render items are still rebuilt.
        val newChatFeed = state.chatFeed.map {
            if (it.id == chatId) {
                it.copy(
                    lastMessage = message
                )
            } else {
                it
            }
        }

        return state.copy(
            chatFeed = newChatFeed
        ).update()
    }

    fun applyLoading(
        state: ChatFeedScreenState,
        loading: Boolean,
    ): ChatFeedScreenState {
        // Loading stays on while no chats are held. For example, applyLoading(false) on an empty
        // feed still gives loading true, which keeps the rendered list empty.
        return state.copy(
            loading = loading || state.chatFeed.isEmpty(),
            error = false,
        ).update()
    }

    fun applyChatFeed(
        data: ChatList,
        state: ChatFeedScreenState,
    ): ChatFeedScreenState {
        // The response replaces the whole feed rather than merging with the chats already held.
        val newChatFeed = data.chats

        return state.copy(
            chatFeed = newChatFeed,
            loading = false,
        ).update()
    }

    private fun ChatFeedScreenState.update(): ChatFeedScreenState {
        val newState = this
        return newState.copy(renderItems = chatFeedUIMapper.toRenderItems(newState))
    }
}
