/*
 * No-argument function object; each call runs PostViewModel.reloadData.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class RetryLoadListener(
    private val viewModel: PostViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reloadData()
    }
}
