/*
 * Exposes the view model as a one-argument function that forwards each URL unchanged to
 * openBrowser, just like OpenBrowserFallbackHandler.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.openBrowser]. */
internal class OpenBrowserHandler(private val viewModel: NewsViewModel) : Function1<String, Unit> {
    override fun invoke(url: String) {
        viewModel.openBrowser(url)
    }
}
