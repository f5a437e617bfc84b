package com.valvorix.features.content.feature_content_post.presentation.screen

/**
 * Takes no arguments. Each invocation asks the view model to reloadData.
 */
internal class PostFragmentInitRecycler14(
    private val viewModel: PostViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reloadData()
    }
}
