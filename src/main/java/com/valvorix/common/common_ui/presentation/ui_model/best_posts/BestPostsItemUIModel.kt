/*
 * Holds the display-ready values for one best-posts feed row, with date and texts already
 * formatted as strings. The two tag logo strings each come with their own visibility flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * As a data class, equals, hashCode and copy cover all sixteen constructor properties, including
 * the id that overrides FeedItem's.
 */
data class BestPostsItemUIModel constructor(
    override val id: String,
    val postId: String,
    val blogId: String,
    val authorId: String,
    val type: BestPostsItemUIRelationType,
    val date: String,
    val linkedTextType: String,
    val linkedText: String,
    val title: String,
    val commentCount: Int,
    val voteModel: VoteRating,
    val backgroundMainType: BackgroundMainType,
    val mainTagLogo: String,
    val relatedTagLogo: String,
    val showMainTagLogo: Boolean,
    val showRelatedTagLogo: Boolean
) : FeedItem(id)
