/*
 * Function object that forwards each ad unit id it receives unchanged to PostViewModel.adShown.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class AdShownListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(adUnitId: String) {
        viewModel.adShown(adUnitId)
    }
}
