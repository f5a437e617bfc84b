/*
 * Turns a ClubFeedPostsScreenState into the row list that ClubFeedPostsAdapter renders, and
 * translates switcher taps back into a PostsFeedFilter; ClubFeedPostsStateReducer calls
 * mapToUiModels after each change.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.mapper

import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState

/**
 * Builds the rows of the club posts page: the filter switcher on top, then the loader, error or
 * empty row alone, otherwise header banner, posts and the load-more row.
 */
class PostsUIMapper(
    private val postsFeedFilterMapper: PostsFeedFilterMapper,
) {

    fun mapToUiModels(state: ClubFeedPostsScreenState): List<Any> = buildList {
        // Added before the when, so the filter switcher stays on screen in every state; a loading
        // state, for example, gives [switcher, LoaderItem].
        add(postsFeedFilterMapper.mapFilterButtons(AVAILABLE_FILTERS, state.selectedFilter))
        // Order decides ties: isLoading beats error, and error beats an empty list.
        when {
            state.isLoading -> add(LoaderItem())
            state.error -> add(ErrorItem())
            state.posts.isEmpty() -> add(EmptyItem())
            else -> {
                // No row unless both the banner model and its adUnitId are present.
                state.adsHeaderBannerModel?.adUnitId?.let {
                    add(AdBannerUIModel("club_feed_posts_header_banner_item_id", it, 8))
                }
                addAll(state.posts)
                // A load-more error shows its retry row instead of the CommentSortComparator row,
                // even when hasMore is still true.
                if (state.loadMoreError) {
                    add(LoadMoreErrorItem("club_feed_posts_load_more_item_id"))
                } else if (state.isLoadingMore || state.hasMore) {
                    add(CommentSortComparator("club_feed_posts_loading_item_id"))
                }
                add(SpaceItem("club_feed_posts_item_offset_item_id", 8))
            }
        }
    }

    /**
     * ClubFeedPostsViewModel compares this result with selectedFilter to skip taps on the filter
     * already chosen.
     */
    fun toPostsFeedFilter(mode: ButtonCategory): PostsFeedFilter = postsFeedFilterMapper.toPostsFeedFilter(mode)

    private companion object {
        // Only these two filters are offered to the switcher, NEW first.
        val AVAILABLE_FILTERS = listOf(PostsFeedFilter.NEW, PostsFeedFilter.POPULAR)
    }
}
