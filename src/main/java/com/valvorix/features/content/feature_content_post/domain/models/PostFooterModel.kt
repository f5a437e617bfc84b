/*
 * Footer row data for a post, keyed in FeedItem by its post id.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * currentUserRoles holds only USER unless the caller passes roles, and data class equality
 * compares every constructor field.
 */
data class PostFooterModel(
    val postId: String,
    val selfPost: Boolean,
    val commentsCount: Int,
    val voteRatingModel: VoteRating,
    val loading: Boolean,
    val url: String,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
) : FeedItem(postId)
