/*
 * Display model for one post in the feed, with text, time, author, comment count, vote rating,
 * optional blog info and status flags; it extends FeedItem but not FeedItemMarker.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.ContentUser

/**
 * Only this module can construct it; mainPost, selfPost and postStatus have defaults, and
 * commentsCount is a String kept beside a separate hasComments Boolean.
 */
data class PostFeedItemUIModel internal constructor(
    override val id: String,
    val title: String,
    val time: String,
    val image: String,
    val author: ContentUser?,
    val description: String,
    val commentsCount: String,
    val hasComments: Boolean,
    val voteRatingModel: ContentVoteRatingUIModel,
    val mainPost: Boolean = false,
    val selfPost: Boolean = false,
    val specialLabel: String,
    val blogInfo: PostFeedItemBlogUIModel?,
    val postStatus: PostStatus? = null,
    val currentUserBlogModerator: Boolean,
) : FeedItem(id)
