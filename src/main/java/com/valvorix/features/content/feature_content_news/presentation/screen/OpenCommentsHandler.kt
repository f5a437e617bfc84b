/*
 * Exposes the view model as a one-argument function; each Boolean it receives reaches openComments
 * unchanged as the top argument.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.openComments]. */
internal class OpenCommentsHandler(private val viewModel: NewsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(top: Boolean) {
        viewModel.openComments(top)
    }
}
