/*
 * Function object of shape (String, VoteRatingModel, VoteResult) that passes the comment id,
 * rating and result unchanged and in order to PostViewModel.commentMakeVote, adding no checks
 * here.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

internal class CommentVoteClickListener(
    private val viewModel: PostViewModel
) : (String, VoteRatingModel, VoteResult) -> Unit {
    override fun invoke(commentId: String, rating: VoteRatingModel, result: VoteResult) {
        viewModel.commentMakeVote(commentId, rating, result)
    }
}
