/*
 * Builds each ProfileCommentsState step and refreshes its rows through ProfileCommentsUIMapper, so
 * the rows match the other fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.comments.UserComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper

class ProfileCommentsStateReducer(
    private val profileCommentsUIMapper: ProfileCommentsUIMapper,
) {
    /** A reload starts from an empty list. */
    fun withIsOwnProfile(isOwnProfile: Boolean) =
        ProfileCommentsState(isOwnProfile = isOwnProfile, isLoading = true).withItems()

    /**
     * Clearing loadMoreError here turns the retry row back into the loading row while the page
     * loads.
     */
    fun withLoadingMore(state: ProfileCommentsState) =
        state.copy(isLoadingMore = true, loadMoreError = null).withItems()

    /** A page is appended after the comments already held. */
    fun withComments(state: ProfileCommentsState, comments: List<UserComment>, hasMore: Boolean) = state.copy(
        isLoading = false,
        isLoadingMore = false,
        hasMore = hasMore,
        userComments = state.userComments + comments,
        error = null,
    ).withItems()

    /**
     * hasMore and the comments are kept, so a retry requests the same offset again.
     */
    fun withLoadMoreError(state: ProfileCommentsState, error: Throwable) =
        state.copy(isLoadingMore = false, loadMoreError = error).withItems()

    /**
     * Skips withItems; with no comments and hasMore false the mapper would give no rows anyway.
     */
    fun withReloadError(error: Throwable) = ProfileCommentsState(error = error)

    private fun ProfileCommentsState.withItems() =
        copy(comments = ProfileCommentsRenderItems(profileCommentsUIMapper.toItems(this)))
}
