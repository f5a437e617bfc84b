/*
 * Each method copies the given state, changes the flags, posts or error, and then runs the result
 * through withItems, so the rows always match the fields. The view model calls withLoading or
 * withLoadingMore before a request and then withPosts or one of the error methods after it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper

/**
 * Reduces the profile posts screen's state; every change rebuilds the list rows.
 */
class UserPostsState(
    private val userPostsUIMapper: UserPostsUIMapper,
) {
    /**
     * Clearing the error lets the mapper show the loader row, not the error row, while no posts
     * are loaded.
     */
    fun withLoading(state: ProfilePostsScreenState) =
        state.copy(isLoading = true, error = null).withItems()

    fun withLoadingMore(state: ProfilePostsScreenState) = state.copy(isLoadingMore = true).withItems()

    /** A first page replaces the posts; a later page is added after them. */
    fun withPosts(state: ProfilePostsScreenState, pageNumber: Int, posts: List<PostFeedModel>, hasNextPage: Boolean) =
        state.copy(
            posts = if (pageNumber == FIRST_PAGE) posts else state.posts + posts,
            pageNumber = pageNumber,
            canLoadMore = hasNextPage,
            isLoading = false,
            isLoadingMore = false,
            error = null,
        ).withItems()

    /**
     * Posts already loaded are kept, so while any exist the mapper shows them rather than the
     * error row.
     */
    fun withLoadError(state: ProfilePostsScreenState, error: Throwable) =
        state.copy(isLoading = false, error = error).withItems()

    /**
     * No error is stored and canLoadMore stays as it was, so a failed later page only drops the
     * trailing loader and can be requested again.
     */
    fun withLoadMoreError(state: ProfilePostsScreenState) = state.copy(isLoadingMore = false).withItems()

    /**
     * Every post with a matching id is removed; an unknown id leaves the posts as they were.
     */
    fun withoutPost(state: ProfilePostsScreenState, postId: String) =
        state.copy(posts = state.posts.filterNot { it.id == postId }).withItems()

    private fun ProfilePostsScreenState.withItems() =
        copy(items = userPostsUIMapper.toItems(posts, isLoading, isLoadingMore, error))

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20
    }
}
