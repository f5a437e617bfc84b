/*
 * Function object that forwards a blog id unchanged to PostViewModel.openBlog.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class OpenBlogClickListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(blogId: String) {
        viewModel.openBlog(blogId)
    }
}
