/*
 * Function object that forwards a reason string unchanged to PostViewModel.reportPost.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class ReportClickListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(reason: String) {
        viewModel.reportPost(reason)
    }
}
