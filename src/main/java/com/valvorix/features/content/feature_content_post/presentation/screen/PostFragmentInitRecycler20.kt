package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecycler20(
    private val viewModel: PostViewModel
) : (String, String) -> Unit {
    /**
     * Both are Strings, so swapping message and commentId would still compile.
     */
    override fun invoke(message: String, commentId: String) {
        viewModel.reportComment(message, commentId)
    }
}
