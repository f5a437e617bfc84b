package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecycler23(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    /**
     * Forwards the string to structuredElementShown on every call, including repeated calls.
     */
    override fun invoke(userId: String) {
        viewModel.structuredElementShown(userId)
    }
}
