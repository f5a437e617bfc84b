/*
 * Function object taking an ad unit id string; each invocation forwards it unchanged to
 * PostViewModel.adClick.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class AdClickListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(adUnitId: String) {
        viewModel.adClick(adUnitId)
    }
}
