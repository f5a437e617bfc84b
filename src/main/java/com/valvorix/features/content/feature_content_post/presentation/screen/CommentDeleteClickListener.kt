/*
 * Two-argument function object that passes a comment id and the isParent flag, in that order, to
 * PostViewModel.deleteComment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class CommentDeleteClickListener(
    private val viewModel: PostViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(commentId: String, isParent: Boolean) {
        viewModel.deleteComment(commentId, isParent)
    }
}
