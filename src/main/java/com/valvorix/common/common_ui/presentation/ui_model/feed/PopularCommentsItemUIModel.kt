/*
 * Carries the display data for one popular comment: text, author, vote rating, parent content,
 * badges and a delete flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

/**
 * Being a data class, equality covers every field, including the nested vote rating.
 */
data class PopularCommentsItemUIModel(
    val id: String,
    val text: String,
    val authorName: String,
    val authorLogoUrl: String,
    val authorId: String,
    val voteRating: PopularCommentsVoteRatingUIModel,
    val parentContentId: String,
    val parentContentTitle: String,
    val parentContentType: PopularCommentsParentContentType?,
    val showAppBadge: Boolean,
    val showSportBadge: Boolean,
    val sportName: String,
    val commentMaxLines: Int,
    val appBadge: PopularCommentBadgeUIModel?,
    val showDelete: Boolean,
)
