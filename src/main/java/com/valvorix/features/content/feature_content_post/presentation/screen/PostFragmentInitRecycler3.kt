package com.valvorix.features.content.feature_content_post.presentation.screen

/**
 * Passes the received string, unchanged and unchecked, to openTextLink.
 */
internal class PostFragmentInitRecycler3(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(userId: String) {
        viewModel.openTextLink(userId)
    }
}
