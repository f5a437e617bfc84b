/*
 * Exposes a bound receiver's onContentBlockerCloseClick as a function of one String, matching
 * arity 1 and the descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onContentBlockerCloseClick, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler39(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "onContentBlockerCloseClick",
        "onContentBlockerCloseClick(Ljava/lang/String;)V",
        0,
    ),
    (String) -> kotlin.Unit {
    /**
     * The string is passed on unchecked; only the receiver is cast.
     */
    override fun invoke(p1: String) {
        (receiver as PostViewModel).onContentBlockerCloseClick(p1)
    }
}
