package com.valvorix.features.content.feature_content_post.presentation.screen

/**
 * Passes the received string, unchanged and unchecked, to commentInputTextChanged.
 */
internal class PostFragmentInitRecycler2(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(userId: String) {
        viewModel.commentInputTextChanged(userId)
    }
}
