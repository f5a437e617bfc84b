/*
 * No-argument function object; each call simply triggers PostViewModel.onBestsPostWidgetShown, and
 * it holds no state of its own.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class BestsPostWidgetShownListener(
    private val viewModel: PostViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBestsPostWidgetShown()
    }
}
