/*
 * Turns load, paging, error and delete events into new ProfileChatMessagesState values. Most steps
 * copy the previous state, then pass that copy to ProfileChatMessagesUIMapper and store its
 * renderItems, so the rendered list matches the other fields. reduceLoading and reduceInitialError
 * instead build a fresh state and keep the default empty renderItems.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state

import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.mapper.ProfileChatMessagesUIMapper

class ProfileChatMessagesStateReducer(
    private val profileChatMessagesUIMapper: ProfileChatMessagesUIMapper
) {
    /**
     * Drops earlier messages, roles and user type; only the error survives.
     */
    fun reduceInitialError(error: Throwable) = ProfileChatMessagesState(error = error)

    /**
     * Clears the previous paging error so the mapper sees only the loading flag.
     */
    fun reduceLoadMoreStarted(state: ProfileChatMessagesState) = state
        .copy(
            loadingMore = true,
            errorLoadingMore = null
        )
        .let { newState -> newState.copy(renderItems = profileChatMessagesUIMapper.toRenderItems(newState)) }

    /**
     * Loaded messages and cursor stay as they were, so a retry resumes from the same cursor.
     */
    fun reduceLoadMoreError(state: ProfileChatMessagesState, error: Throwable) = state.copy(
        loadingMore = false,
        errorLoadingMore = error
    )
        .let { newState -> newState.copy(renderItems = profileChatMessagesUIMapper.toRenderItems(newState)) }

    fun reduceMessagesLoaded(state: ProfileChatMessagesState, data: UserChatMessagesData): ProfileChatMessagesState {
        // Appends without removing duplicates: for example, 20 held plus 20 new gives 40. A reload
        // therefore has to start from reduceLoading's empty list, or the pages would repeat.
        val messages = state.userMessages + data.chatMessages
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = data.hasNextPage,
            userMessages = messages,
            data = data,
            error = null,
            cursor = data.cursor
        ).let { newState -> newState.copy(renderItems = profileChatMessagesUIMapper.toRenderItems(newState)) }
    }

    /**
     * Resets messages, cursor and errors to their defaults, so the next loaded page is appended to
     * an empty list.
     */
    fun reduceLoading(isCurrentUser: Boolean, userRoles: Set<UserRole>) = ProfileChatMessagesState(
        loading = true,
        userType = if (isCurrentUser) UserType.CURRENT_USER else UserType.ANOTHER_USER,
        userRoles = userRoles
    )

    /**
     * Removes every message with this id. An unknown id leaves the list unchanged, and data and
     * cursor are not touched.
     */
    fun reduceMessageDeleted(state: ProfileChatMessagesState, id: String): ProfileChatMessagesState = state.copy(
        userMessages = state.userMessages.filter { it.id != id }
    ).let { newState -> newState.copy(renderItems = profileChatMessagesUIMapper.toRenderItems(newState)) }
}
