/*
 * No-argument function object; each call runs PostViewModel.sendComment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class SendCommentListener(
    private val viewModel: PostViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendComment()
    }
}
