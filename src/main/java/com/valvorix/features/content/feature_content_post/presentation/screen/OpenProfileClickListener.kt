/*
 * Function object that forwards a user id unchanged to PostViewModel.openProfile.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class OpenProfileClickListener(
    private val viewModel: PostViewModel
) : (String) -> Unit {
    override fun invoke(userId: String) {
        viewModel.openProfile(userId)
    }
}
