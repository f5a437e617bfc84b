/*
 * Function object that forwards an item id unchanged to PostViewModel.structuredElementShown.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class StructuredBodyShownListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(itemId: String) {
        viewModel.structuredElementShown(itemId)
    }
}
