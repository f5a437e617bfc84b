package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * State of the club fan posts page. posts holds the loaded posts, items what is rendered; offset is
 * where the next page starts.
 */
data class ClubFeedPostsScreenState(
    val items: List<Any> = emptyList(),
    val posts: List<Any> = emptyList(),
    val selectedFilter: PostsFeedFilter = PostsFeedFilter.NEW,
    val offset: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: Boolean = false,
    val loadMoreError: Boolean = false,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
