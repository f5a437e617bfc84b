package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the rows of the profile's posts list: the posts, then a loader while the next page
 * loads; an error row or an empty row stand in for a list that failed or holds nothing.
 */
class UserPostsUIMapper(
    private val resourceManager: ResourceManager,
) {
    fun toItems(posts: List<PostFeedModel>, isLoading: Boolean, isLoadingMore: Boolean, error: Throwable?): List<Any> =
        when {
            isLoading && posts.isEmpty() -> listOf(LoaderItem())
            error != null && posts.isEmpty() -> listOf(ErrorItem())
            posts.isEmpty() -> listOf(EmptyItem())
            isLoadingMore -> posts + LoaderItem()
            else -> posts
        }
}
