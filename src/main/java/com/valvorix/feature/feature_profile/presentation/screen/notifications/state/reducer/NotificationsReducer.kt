package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer

import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState

/**
 * Each reduction recomputes the rows through the mapper.
 */
class NotificationsReducer(
    private val uiMapper: NotificationsUIMapper,
) {
    /** A first load keeps what is shown until the new page arrives. */
    fun loading(state: UserDiscussionsState) = state.copy(isLoading = true, error = null).withItems()

    fun loadingMore(state: UserDiscussionsState) = state.copy(isLoadingMore = true, loadMoreError = null).withItems()

    /** The first page replaces the list. */
    fun loaded(state: UserDiscussionsState, page: UserDiscussionsPage) = state.copy(
        isLoading = false,
        discussions = page.discussions,
        cursor = page.cursor,
        hasNextPage = page.hasNextPage,
        error = null,
        loadMoreError = null,
    ).withItems()

    /** A further page is appended. */
    fun loadedMore(state: UserDiscussionsState, page: UserDiscussionsPage) = state.copy(
        isLoadingMore = false,
        discussions = state.discussions + page.discussions,
        cursor = page.cursor,
        hasNextPage = page.hasNextPage,
    ).withItems()

    fun error(state: UserDiscussionsState, error: Throwable) = state.copy(isLoading = false, error = error).withItems()

    fun loadMoreError(state: UserDiscussionsState, error: Throwable) =
        state.copy(isLoadingMore = false, loadMoreError = error).withItems()

    /** An opened thread is read, so its unread counter goes. */
    fun threadRead(state: UserDiscussionsState, threadId: String) = state.copy(
        discussions = state.discussions.map {
            if (it.threadId == threadId) it.copy(unreadMessagesCount = 0) else it
        },
    ).withItems()

    private fun UserDiscussionsState.withItems() = copy(items = uiMapper.toItems(this))
}
