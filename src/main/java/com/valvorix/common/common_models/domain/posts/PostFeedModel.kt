/*
 * Post data carried as a feed entry, passing its id to FeedItem and satisfying Identifiable in the
 * same way PollModel does.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Identifiable
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfo
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * Defaults let callers omit the structured description, post status and both flags, which default
 * to false; currentUserRoles defaults to a set holding only UserRole.USER, while author and
 * blogInfo must be given but may be null.
 */
data class PostFeedModel(
    override val id: String,
    val title: String,
    val publicationTime: Long,
    val modifiedTime: Long,
    val image: String,
    val author: ContentUser?,
    val structuredDescription: StructuredBody? = null,
    val commentsCount: Int,
    val voteRatingModel: VoteRating,
    val mainPost: Boolean = false,
    val selfPost: Boolean = false,
    val specialLabel: String,
    val blogInfo: BlogInfo?,
    val postStatus: PostStatus? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
) : FeedItem(id), Identifiable
