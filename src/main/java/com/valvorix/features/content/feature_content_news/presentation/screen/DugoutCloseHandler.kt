/*
 * Exposes the view model as a no-argument function whose every call runs onDugoutCloseClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.onDugoutCloseClick]. */
internal class DugoutCloseHandler(private val viewModel: NewsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onDugoutCloseClick()
    }
}
