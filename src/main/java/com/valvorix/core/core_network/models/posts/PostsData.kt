package com.valvorix.core.core_network.models.posts

import com.valvorix.common.common_models.domain.posts.PostFeedModel

/**
 * One page of a tag's posts. offset is where the next page starts.
 */
data class PostsData(
    val posts: List<PostFeedModel>,
    val hasNextPage: Boolean,
    val offset: Int = 0,
)
