/*
 * Exposes the view model as a no-argument function; each call runs openAllComments with no input.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.openAllComments]. */
internal class OpenAllCommentsHandler(private val viewModel: NewsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.openAllComments()
    }
}
