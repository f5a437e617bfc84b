/*
 * Pairs the self vote result with the integer vote rating of a comment.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.vote.VoteResult

data class PopularCommentsVoteRatingUIModel(
    val selfVoteResult: VoteResult,
    val voteRating: Int,
)
