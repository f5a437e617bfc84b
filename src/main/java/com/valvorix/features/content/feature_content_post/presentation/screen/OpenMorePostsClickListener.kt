/*
 * No-argument function object; each call triggers PostViewModel.openMorePostsClick and does
 * nothing else.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class OpenMorePostsClickListener(
    private val viewModel: PostViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openMorePostsClick()
    }
}
