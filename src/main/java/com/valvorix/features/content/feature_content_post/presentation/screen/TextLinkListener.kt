/*
 * Function object that forwards a url string unchanged to PostViewModel.openTextLink.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class TextLinkListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.openTextLink(url)
    }
}
