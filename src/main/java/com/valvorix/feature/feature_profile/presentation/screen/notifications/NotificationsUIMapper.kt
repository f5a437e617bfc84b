/*
 * Builds the notifications list from UserDiscussionsState; NotificationsReducer calls toItems
 * after each change and stores the result in state.items. The empty-list checks decide the layout:
 * a first load or first failure replaces the whole list with one row, while discussions already
 * held keep showing through later loads and errors, since those two branches need discussions to
 * be empty.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.comments.UserDiscussion
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionItem
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserThreadsTitleItem

/**
 * Turns the discussions state into list rows: a loader or an error while nothing is loaded,
 * otherwise the title, the threads (or the empty row) and the paging row.
 */
class NotificationsUIMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Branch order matters: a load in progress wins over a stored error, so a retry with an old
     * error still set shows the loader.
     */
    fun toItems(state: UserDiscussionsState): List<Any> = when {
        state.discussions.isEmpty() && state.isLoading -> listOf(LoaderItem())
        state.discussions.isEmpty() && state.error != null -> listOf(ErrorItem())
        else -> buildList {
            add(UserThreadsTitleItem(resourceManager.getString(R.string.profile_threads_title)))
            // The title stays even with no threads, e.g. a loaded empty page gives the title row
            // followed by EmptyItem.
            if (state.discussions.isEmpty()) add(EmptyItem())
            state.discussions.mapTo(this, ::toItem)
            // At most one trailing row is added, and a load-more error takes precedence over
            // hasNextPage.
            when {
                state.loadMoreError != null -> add(LoadMoreErrorItem())
                state.hasNextPage -> add(CommentSortComparator())
            }
        }
    }

    // createdAt holds seconds; the list shows the time in milliseconds.
    private fun toItem(discussion: UserDiscussion) = UserDiscussionItem(
        id = discussion.threadId,
        name = discussion.authorName,
        avatarUrl = discussion.authorAvatar,
        date = discussion.createdAt * 1000,
        comment = discussion.text,
        messagesCount = discussion.unreadMessagesCount,
    )
}
