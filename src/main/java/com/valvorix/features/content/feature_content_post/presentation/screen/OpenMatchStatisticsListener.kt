/*
 * Function object that forwards a match id unchanged to PostViewModel.openMatchStatisticsListener.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class OpenMatchStatisticsListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(matchId: String) {
        viewModel.openMatchStatisticsListener(matchId)
    }
}
