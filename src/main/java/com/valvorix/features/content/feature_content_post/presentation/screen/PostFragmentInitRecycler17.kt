package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.BaseCommentModel

/**
 * Passes the whole comment model, not just its id, to replyResponse.
 */
internal class PostFragmentInitRecycler17(
    private val viewModel: PostViewModel
) : (BaseCommentModel) -> Unit {
    override fun invoke(comment: BaseCommentModel) {
        viewModel.replyResponse(comment)
    }
}
