/*
 * Function object that forwards a comment id and its content string, in that order, to
 * PostViewModel.editCommentClick.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class CommentEditClickListener(
    private val viewModel: PostViewModel
) : (String, String) -> Unit {
    override fun invoke(commentId: String, content: String) {
        viewModel.editCommentClick(commentId, content)
    }
}
