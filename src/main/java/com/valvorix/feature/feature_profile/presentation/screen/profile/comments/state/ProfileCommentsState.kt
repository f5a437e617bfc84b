package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.comments.UserComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsItem

/**
 * The user's comments loaded so far; offset is where the next page starts. The reducer derives
 * the rows from the other fields.
 */
data class ProfileCommentsState(
    val isOwnProfile: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val userComments: List<UserComment> = emptyList(),
    val limit: Int = PAGE_SIZE,
    val error: Throwable? = null,
    val loadMoreError: Throwable? = null,
    val comments: ProfileCommentsRenderItems = ProfileCommentsRenderItems(),
) {
    val offset: Int get() = userComments.size

    /** Shown while the first page loads. */
    val showLoadingError: Boolean get() = isLoading && userComments.isEmpty()

    private companion object {
        const val PAGE_SIZE = 20
    }
}

data class ProfileCommentsRenderItems(val items: List<ProfileCommentsItem> = emptyList())
