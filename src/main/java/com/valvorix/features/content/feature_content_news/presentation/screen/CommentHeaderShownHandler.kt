/*
 * Exposes the view model as a no-argument function; every call just runs commentHeaderShown and
 * returns Unit.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.commentHeaderShown]. */
internal class CommentHeaderShownHandler(private val viewModel: NewsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.commentHeaderShown()
    }
}
