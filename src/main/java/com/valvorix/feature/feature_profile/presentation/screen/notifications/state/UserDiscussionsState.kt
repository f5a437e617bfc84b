package com.valvorix.feature.feature_profile.presentation.screen.notifications.state

import com.valvorix.common.common_models.domain.comments.UserDiscussion

/**
 * The user's discussions as loaded so far, the paging position and the rows the list shows.
 * The reducer derives items from the other fields.
 */
data class UserDiscussionsState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val discussions: List<UserDiscussion> = emptyList(),
    val cursor: String? = null,
    val hasNextPage: Boolean = false,
    val error: Throwable? = null,
    val loadMoreError: Throwable? = null,
    val items: List<Any> = emptyList(),
)
