package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecycler33(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    /**
     * Forwards the received string unchanged to openMatchStatisticsListener on the view model.
     */
    override fun invoke(userId: String) {
        viewModel.openMatchStatisticsListener(userId)
    }
}
