package com.valvorix.features.content.feature_content_post.presentation.screen

/**
 * Holds the fragment itself rather than the view model, keeping it referenced.
 */
internal class PostFragmentInitRecycler29(
    private val fragment: PostFragment
) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(message: String, overlayed: Boolean, hasOverlayTransparency: Boolean) {
        fragment.shareContent(message, overlayed, hasOverlayTransparency)
    }
}
