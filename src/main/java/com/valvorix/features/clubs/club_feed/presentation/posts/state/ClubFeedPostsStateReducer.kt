/*
 * Turns each page event into a new ClubFeedPostsScreenState copy and ends every method with
 * withItems, so items always matches the posts, flags and filter it was built from.
 * ClubFeedPostsViewModel calls these inside Orbit reduce blocks. User roles are written into each
 * PostFeedModel both when posts arrive and when roles change, which keeps every loaded post in
 * step with currentUserRoles.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUIMapper

/**
 * Every change maps the rendered items again from the new state.
 */
class ClubFeedPostsStateReducer(
    private val postsUIMapper: PostsUIMapper,
) {

    /**
     * Starts the feed again from its first page, keeping the filter and the user roles.
     */
    fun showLoading(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState =
        ClubFeedPostsScreenState(
            selectedFilter = state.selectedFilter,
            currentUserRoles = state.currentUserRoles,
            adsHeaderBannerModel = state.adsHeaderBannerModel,
            isLoading = true,
        ).withItems()

    /**
     * Clears loadMoreError so the retry row gives way; posts and offset are kept, so the next
     * request continues after them.
     */
    fun showLoadingMore(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState =
        state.copy(isLoadingMore = true, loadMoreError = false).withItems()

    /**
     * Going through showLoading drops the posts of the old filter and resets offset to 0 before
     * the first page of the new one is fetched.
     */
    fun selectFilter(state: ClubFeedPostsScreenState, filter: PostsFeedFilter): ClubFeedPostsScreenState =
        showLoading(state.copy(selectedFilter = filter))

    /**
     * Appends a page; an empty page ends the feed. New posts get the current user roles.
     */
    fun withNewPosts(state: ClubFeedPostsScreenState, offset: Int, posts: List<Any>): ClubFeedPostsScreenState =
        state.copy(
            posts = state.posts + posts.withRoles(state.currentUserRoles),
            offset = offset,
            hasMore = posts.isNotEmpty(),
            isLoading = false,
            isLoadingMore = false,
            error = false,
            loadMoreError = false,
        ).withItems()

    /**
     * A failed first page shows the error row; a failed further page only the load-more retry row.
     */
    fun withLoadError(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState =
        state.copy(
            isLoading = false,
            isLoadingMore = false,
            error = state.posts.isEmpty(),
            loadMoreError = state.posts.isNotEmpty(),
        ).withItems()

    /**
     * A null banner removes the header banner row on the next mapping.
     */
    fun withAds(state: ClubFeedPostsScreenState, banner: AdsHeaderBannerModel?): ClubFeedPostsScreenState =
        state.copy(adsHeaderBannerModel = banner).withItems()

    /**
     * Posts already on screen are updated too, so their admin menus follow the new roles at once.
     */
    fun withUserRoles(state: ClubFeedPostsScreenState, roles: Set<UserRole>): ClubFeedPostsScreenState =
        state.copy(currentUserRoles = roles, posts = state.posts.withRoles(roles)).withItems()

    fun addReaction(state: ClubFeedPostsScreenState, vote: VoteChange): ClubFeedPostsScreenState =
        state.copy(
            posts = state.posts.map { item ->
                if (item is PostFeedModel && item.id == vote.postId) {
                    // Example: rating 10 with count 3 becomes 13 on VOTE_UP and 7 on VOTE_DOWN;
                    // any other result leaves it at 10.
                    val rating = when (vote.result) {
                        VoteResult.VOTE_UP -> item.voteRatingModel.rating + vote.count
                        VoteResult.VOTE_DOWN -> item.voteRatingModel.rating - vote.count
                        else -> item.voteRatingModel.rating
                    }
                    // Only the post with the vote's postId is replaced; other items, including
                    // non-post rows, pass through unchanged.
                    item.copy(voteRatingModel = item.voteRatingModel.copy(rating = rating))
                } else {
                    item
                }
            },
        ).withItems()

    /**
     * Removes every PostFeedModel with this id; an unknown id leaves posts as they were, but items
     * are still rebuilt.
     */
    fun deletePost(state: ClubFeedPostsScreenState, id: String): ClubFeedPostsScreenState =
        state.copy(posts = state.posts.filterNot { it is PostFeedModel && it.id == id }).withItems()

    private fun List<Any>.withRoles(roles: Set<UserRole>): List<Any> =
        map { if (it is PostFeedModel) it.copy(currentUserRoles = roles) else it }

    /**
     * Must be the last step of each transition, because mapping reads the state it is called on.
     */
    private fun ClubFeedPostsScreenState.withItems(): ClubFeedPostsScreenState = copy(items = postsUIMapper.mapToUiModels(this))
}
