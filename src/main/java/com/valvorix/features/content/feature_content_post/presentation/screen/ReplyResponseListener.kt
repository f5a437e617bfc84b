/*
 * Function object that hands the received Comment unchanged to PostViewModel.replyResponse.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.Comment

internal class ReplyResponseListener(
    private val viewModel: PostViewModel
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        viewModel.replyResponse(comment)
    }
}
