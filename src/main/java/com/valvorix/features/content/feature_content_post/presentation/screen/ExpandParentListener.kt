/*
 * Function object that forwards the comment id it receives unchanged to
 * PostViewModel.expandParentComment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class ExpandParentListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(commentId: String) {
        viewModel.expandParentComment(commentId)
    }
}
