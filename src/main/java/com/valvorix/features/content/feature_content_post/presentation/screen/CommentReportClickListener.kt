package com.valvorix.features.content.feature_content_post.presentation.screen

internal class CommentReportClickListener(
    private val viewModel: PostViewModel
) : (String, String) -> Unit {
    /**
     * Both are Strings, so swapping commentId and reason would still compile.
     */
    override fun invoke(commentId: String, reason: String) {
        viewModel.reportComment(commentId, reason)
    }
}
