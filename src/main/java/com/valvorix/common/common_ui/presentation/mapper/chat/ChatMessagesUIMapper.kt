/*
 * Builds the on-screen chat list from a page of messages. mapMessages puts a head loader or error
 * item first, then every message with its inserted extras, then a tail loader or error item, all
 * in one untyped list. For each message, addMessages may add the unread divider, then the mapped
 * message, then the native banner after the ads anchor, then an AA banner on a repeating slot of
 * ten. Both the AA slot and the native banner's banner-free zone come from the anchor's index. The
 * current user's id and roles, passed in ConfigData, decide ownership and highlighting.
 */
package com.valvorix.common.common_ui.presentation.mapper.chat

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.chat.ChatMessageAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.links.LinkProcessor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAuthorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDeletedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageAuthorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.ThemeColors

class ChatMessagesUIMapper(
    private val dateTimeUtil: DateFormatter,
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
) {
    /**
     * Holds everything one mapping pass needs. The load states and has-flags drive the head and
     * tail items, and the ids mark where the divider and the native banner go.
     */
    data class ConfigData(
        val messages: List<ChatMessageModel>,
        val unreadDividerRelatedId: String,
        val adsAnchorId: String,
        val nativeBannerModel: AdsData?,
        val aaBannerModel: AdsBlock?,
        val currentUserId: String,
        val currentUserRoles: Set<UserRole>,
        val nextLoadUIStateType: LoadUIStateType,
        val prevLoadUIStateType: LoadUIStateType,
        val hasNext: Boolean,
        val hasPrevious: Boolean,
    )

    /**
     * An ERROR state always adds the head error item, even when showLoader is false. Any other
     * state adds a loader only when showLoader, which is hasNext from mapMessages, is true.
     */
    private fun addHeadState(
        nextState: LoadUIStateType,
        showLoader: Boolean,
        itemsList: MutableList<Any>,
    ) {
        when (nextState) {
            LoadUIStateType.ERROR -> itemsList.add(
                ChatPageErrorUIModel(id = HEAD_ERROR_ITEM_ID, position = ChatPageErrorUIModel.Position.HEAD),
            )

            else -> if (showLoader) itemsList.add(ChatLoaderUIModel(id = HEAD_LOADER_ITEM_ID))
        }
    }

    private fun addMessages(
        list: MutableList<Any>,
        messages: List<ChatMessageModel>,
        unreadDividerRelatedId: String,
        adsAnchorId: String,
        nativeBannerModel: AdsData?,
        aaBannerModel: AdsBlock?,
        currentUserId: String,
        currentUserRoles: Set<UserRole>,
    ) {
        // This is -1 when the anchor id is not among the messages, which is the same value as
        // INDEX_NOT_FOUND.
        val adsAnchorMessageIndex = messages.indexOfFirst { it.id == adsAnchorId }
        // AA slots are the indexes with the same remainder mod 10 as the anchor, or as the last
        // message when there is no anchor. An anchor at 23 gives start 3 and slots 3, 13, 23, 33.
        // With no anchor among 25 messages the start is 4 and the slots are 4, 14, 24.
        val aaIndexStart = if (adsAnchorMessageIndex == INDEX_NOT_FOUND) messages.lastIndex % 10 else adsAnchorMessageIndex % 10
        val nativeFrom: Int
        val nativeTo: Int
        // Without a native banner the range is -1..-1, which no message index falls in, so no AA
        // slot is skipped.
        if (nativeBannerModel == null) {
            nativeFrom = NATIVE_BANNER_IS_NOT_EXIST
            nativeTo = NATIVE_BANNER_IS_NOT_EXIST
        } else {
            // With an anchor, the banner-free zone spans five messages on either side. An anchor
            // at 23 gives 18..28, so slot 23 is dropped while 13 and 33 stay. With no anchor the
            // zone is 0..5, yet no native banner is added, because no message matches the anchor
            // id.
            nativeFrom = if (adsAnchorMessageIndex == INDEX_NOT_FOUND) 0 else adsAnchorMessageIndex - 5
            nativeTo = if (adsAnchorMessageIndex == INDEX_NOT_FOUND) 5 else adsAnchorMessageIndex + 5
        }
        // The order within each step matters: the divider comes before the message it is tied to,
        // and the native banner and any AA banner follow that message.
        messages.forEachIndexed { index, message ->
            if (message.id == unreadDividerRelatedId) list.add(ChatDividerUIModel())
            list.add(mapMessageModel(message, currentUserId, currentUserRoles))
            if (message.id == adsAnchorId && nativeBannerModel != null) list.add(mapNativeBanner(nativeBannerModel))
            // This is checked for each message on its own, so one page can hold several AA
            // banners.
            addAdBanner(aaBannerModel, index, message.id, nativeFrom..nativeTo, list, aaIndexStart)
        }
    }

    // Adds an AA banner every 10 messages, except near the native banner.
    private fun addAdBanner(
        aaBannerModel: AdsBlock?,
        index: Int,
        messageId: String,
        range: IntRange,
        list: MutableList<Any>,
        startIndex: Int,
    ) {
        // A null AA model turns off every AA banner.
        if (index % 10 == startIndex && aaBannerModel != null) {
            // Each banner id carries its message id, so every AA item in the list gets a distinct
            // id.
            if ((index in range).not()) {
                list.add(
                    ChatAaBannerUIModel(
                        id = "${ID_AA_BANNER_ITEM}_$messageId",
                        adRawId = aaBannerModel.adUnitId,
                    ),
                )
            }
        }
    }

    /**
     * Works like addHeadState at the other end of the list, driven by the previous-page state and
     * hasPrevious, and uses its own ids so head and tail items never share one.
     */
    private fun addTailState(
        prevState: LoadUIStateType,
        showLoader: Boolean,
        itemsList: MutableList<Any>,
    ) {
        when (prevState) {
            LoadUIStateType.ERROR -> itemsList.add(
                ChatPageErrorUIModel(id = TAIL_ERROR_ITEM_ID, position = ChatPageErrorUIModel.Position.TAIL),
            )

            else -> if (showLoader) itemsList.add(ChatLoaderUIModel(id = TAIL_LOADER_ITEM_ID))
        }
    }

    /**
     * Maps the author attached to a related message, and a missing author gives null. A deleted
     * account shows a localized placeholder instead of its name. rolesText is split on single
     * spaces, so an empty string gives a list holding one empty string. A null ban flag counts as
     * not banned.
     */
    private fun mapAuthor(chatMessageAuthor: ChatMessageAuthor?): ChatAuthorUIModel? {
        if (chatMessageAuthor == null) return null
        return ChatAuthorUIModel(
            id = chatMessageAuthor.id,
            name = if (chatMessageAuthor.isDeleted) {
                resourceManager.getString(CommonStringIds.deleted_account)
            } else {
                chatMessageAuthor.name
            },
            rolesList = chatMessageAuthor.rolesText.split(" "),
            isDeleted = chatMessageAuthor.isDeleted,
            isBanned = chatMessageAuthor.isBanned ?: false,
        )
    }

    /**
     * Deleted messages become placeholder rows that show localized text instead of their content.
     * In that branch, isMy also needs a non-empty author id, so an author with no id never matches
     * an empty current user id.
     */
    private fun mapMessageModel(
        chatMessageModel: ChatMessageModel,
        currentUserId: String,
        currentUserRoles: Set<UserRole>,
    ): ChatItem =
        if (chatMessageModel.isDeleted) {
            ChatDeletedMessageUIModel(
                id = "${DELETED_MESSAGE_ITEM_ID}${chatMessageModel.id}",
                author = ChatMessageAuthorUIModel(
                    id = chatMessageModel.author.id,
                    name = chatMessageModel.author.name.split(" "),
                    rolesText = chatMessageModel.author.rolesText,
                    isBanned = chatMessageModel.author.isBanned ?: false,
                ),
                isMy = chatMessageModel.author.id.isNotEmpty() && chatMessageModel.author.id == currentUserId,
                text = resourceManager.getString(CommonStringIds.deletedMessage),
            )
        } else {
            // Live messages keep the raw text and also a styled form that LinkProcessor builds
            // from the HTML, with a plain normal style as the default. Both highlight flags come
            // from the current user's roles, not the author's, so they are the same for every
            // message in one pass. In both branches the author name is split on spaces into a
            // list.
            ChatMessageUIModel(
                id = "${TEXT_MESSAGE_ITEM_ID}${chatMessageModel.id}",
                messageId = chatMessageModel.id,
                author = ChatMessageAuthorUIModel(
                    id = chatMessageModel.author.id,
                    name = chatMessageModel.author.name.split(" "),
                    rolesText = chatMessageModel.author.rolesText,
                    isBanned = chatMessageModel.author.isBanned ?: false,
                ),
                relativeDateTimeString = dateTimeUtil.formatRelativeDateCompact(
                    getStringRes = { id, arg -> resourceManager.getString(id, arg) },
                    millis = chatMessageModel.dateMs,
                ),
                text = chatMessageModel.text,
                textBuilder = LinkProcessor.build(
                    htmlStringText = chatMessageModel.text,
                    default = SpanStyle(
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        textDecoration = TextDecoration.None,
                    ),
                ),
                isMy = chatMessageModel.author.id == currentUserId,
                isHighlight = currentUserRoles.contains(UserRole.MODERATOR_CHAT),
                isHighlightWithoutBackground = currentUserRoles.contains(UserRole.MODERATOR_COMMENT),
                chatRelatedAuthorModel = mapAuthor(chatMessageModel.chatRelatedMessage),
                fontFamily = when (appTypeHolder.appType) {
                    // Only the DORTMUND app type uses the alternative chat style, and every other
                    // type gets the default.
                    AppType.DORTMUND -> {
                        ThemeColors.alternativeChatColor()
                    }
                    else -> ThemeColors.defaultChatColor()
                },
            )
        }

    /**
     * Always uses the same fixed id, so the list holds at most one item under that key.
     */
    private fun mapNativeBanner(ads: AdsData): ChatNativeBannerUIModel =
        ChatNativeBannerUIModel(
            id = ID_NATIVE_BANNER_ITEM,
            adRawId = ads.adUnitId,
            image = ads.imageUrl,
            targetUrl = ads.targetUrl,
            title = ads.title,
            subtitle = ads.description,
        )

    /**
     * An empty message list gives an empty result, which also drops the head and tail items even
     * when a load failed or more pages exist.
     */
    fun mapMessages(configData: ConfigData): List<Any> =
        if (configData.messages.isEmpty()) {
            emptyList()
        } else {
            buildList {
                // Head items use the next-page state and hasNext, while tail items use the
                // previous-page state and hasPrevious.
                addHeadState(configData.nextLoadUIStateType, configData.hasNext, this)
                addMessages(
                    this,
                    configData.messages,
                    configData.unreadDividerRelatedId,
                    configData.adsAnchorId,
                    configData.nativeBannerModel,
                    configData.aaBannerModel,
                    configData.currentUserId,
                    configData.currentUserRoles,
                )
                addTailState(configData.prevLoadUIStateType, configData.hasPrevious, this)
            }
        }

    companion object {
        private const val TEXT_MESSAGE_ITEM_ID = "text_message_item_id"
        private const val DELETED_MESSAGE_ITEM_ID = "deleted_message_item_id"
        private const val HEAD_LOADER_ITEM_ID = "head_page_loader_item_id"
        private const val HEAD_ERROR_ITEM_ID = "head_page_error_item_id"
        private const val TAIL_LOADER_ITEM_ID = "tail_page_loader_item_id"
        private const val TAIL_ERROR_ITEM_ID = "tail_page_error_item_id"
        private const val ID_AA_BANNER_ITEM = "ad_aa_banner_related_to"
        private const val ID_NATIVE_BANNER_ITEM = "ad_native_banner_item_id"
        /**
         * The value -1 builds the range -1..-1, which holds no valid index.
         */
        private const val NATIVE_BANNER_IS_NOT_EXIST = -1
        private const val INDEX_NOT_FOUND = -1
    }
}
