/*
 * Function object that forwards a match id unchanged to PostViewModel.openMatchListener.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class OpenMatchListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(matchId: String) {
        viewModel.openMatchListener(matchId)
    }
}
