/*
 * Function object taking a post id string and forwarding it unchanged to
 * PostViewModel.openBestPost.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class BestPostClickListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(postId: String) {
        viewModel.openBestPost(postId)
    }
}
