/*
 * Function object that, unlike its siblings, holds a PostFragment rather than the view model, and
 * forwards url, authorsAvailable and isAd to its shareContent.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class ShareClickListener(
    private val fragment: PostFragment
) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(url: String, authorsAvailable: Boolean, isAd: Boolean) {
        fragment.shareContent(url, authorsAvailable, isAd)
    }
}
