/*
 * One page of a user's feed posts and whether another page follows.
 */
package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.posts.PostFeedModel

data class UserPosts(
    val posts: List<PostFeedModel>,
    val hasNextPage: Boolean,
)
