/*
 * Exposes the view model as a one-argument function that forwards each comment id unchanged to
 * onShowHiddenCommentClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.onShowHiddenCommentClick]. */
internal class ShowHiddenCommentClickHandler(private val viewModel: NewsViewModel) : Function1<String, Unit> {
    override fun invoke(commentId: String) {
        viewModel.onShowHiddenCommentClick(commentId)
    }
}
