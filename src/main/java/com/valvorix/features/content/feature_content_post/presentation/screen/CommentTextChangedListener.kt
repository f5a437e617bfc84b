/*
 * Hands each new input string, as a function value, to PostViewModel.commentInputTextChanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class CommentTextChangedListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(newInput: String) {
        viewModel.commentInputTextChanged(newInput)
    }
}
