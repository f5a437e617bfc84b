/*
 * Passes each given URL unchanged to openBrowser, with the same target and behaviour as
 * OpenBrowserHandler.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.openBrowser]. */
internal class OpenBrowserFallbackHandler(private val viewModel: NewsViewModel) : Function1<String, Unit> {
    override fun invoke(url: String) {
        viewModel.openBrowser(url)
    }
}
