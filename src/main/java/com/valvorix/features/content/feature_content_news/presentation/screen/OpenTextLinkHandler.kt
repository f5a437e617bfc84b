/*
 * Exposes the view model as a one-argument function that hands each link string unchanged to
 * openTextLink.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.openTextLink]. */
internal class OpenTextLinkHandler(private val viewModel: NewsViewModel) : Function1<String, Unit> {
    override fun invoke(link: String) {
        viewModel.openTextLink(link)
    }
}
