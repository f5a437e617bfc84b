/*
 * Function object that forwards a match id unchanged to PostViewModel.openMatchBroadcastListener.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class OpenMatchBroadcastListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(matchId: String) {
        viewModel.openMatchBroadcastListener(matchId)
    }
}
