/*
 * Holds the immutable screen state for a profile's chat-message list. It keeps separate flags for
 * the first load and for paging, the messages collected so far, the last page's data and cursor,
 * one error slot for each phase, and the viewer's type and roles.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.chat.UserChatMessage
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType

/**
 * Every field has a default, so calling the constructor with no arguments gives an idle state with
 * no messages, no cursor and no error.
 */
data class ProfileChatMessagesState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val userMessages: List<UserChatMessage> = emptyList(),
    val data: UserChatMessagesData? = null,
    val error: Throwable? = null,
    val errorLoadingMore: Throwable? = null,
    val messagesCount: Int = 20,
    val cursor: String? = null,
    val userType: UserType = UserType.ANOTHER_USER,
    val userRoles: Set<UserRole> = setOf(UserRole.USER),
    val appModel: AppBadgeModel? = null
)
