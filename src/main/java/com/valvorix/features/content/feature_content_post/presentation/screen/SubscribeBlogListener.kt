/*
 * Function object that forwards a blog id unchanged to PostViewModel.subscribeBlog.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class SubscribeBlogListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(blogId: String) {
        viewModel.subscribeBlog(blogId)
    }
}
