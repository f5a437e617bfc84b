package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecycler24(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    /**
     * Forwards the string to adShown on every call, including repeated calls.
     */
    override fun invoke(userId: String) {
        viewModel.adShown(userId)
    }
}
