/*
 * Function object that forwards a nullable id, null included, as-is to
 * PostViewModel.reportDialogShown.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class ReportDialogShownListener(
    private val viewModel: PostViewModel
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        viewModel.reportDialogShown(id)
    }
}
