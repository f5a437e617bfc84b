package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecycler25(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    /**
     * Forwards the string to adClick on every call, including repeated clicks.
     */
    override fun invoke(userId: String) {
        viewModel.adClick(userId)
    }
}
