package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.posts.PostFeedModel

/**
 * The user's posts loaded so far (pageNumber pages) and the rows the list shows for them.
 */
data class ProfilePostsScreenState(
    val posts: List<PostFeedModel> = emptyList(),
    val items: List<Any> = emptyList(),
    val pageNumber: Int = 0,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val canLoadMore: Boolean = false,
    val error: Throwable? = null,
)
