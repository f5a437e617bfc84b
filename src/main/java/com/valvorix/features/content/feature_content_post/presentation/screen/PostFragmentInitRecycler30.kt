package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecycler30(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    /**
     * Forwards the received string unchanged to openBestPost on the view model.
     */
    override fun invoke(userId: String) {
        viewModel.openBestPost(userId)
    }
}
