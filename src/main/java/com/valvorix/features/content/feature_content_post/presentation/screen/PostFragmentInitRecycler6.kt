/*
 * Exposes a bound receiver's openComments as a function of one Boolean; the descriptor's Z is the
 * JVM code for boolean.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.openComments, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler6(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "openComments",
        "openComments(Z)V",
        0,
    ),
    (Boolean) -> kotlin.Unit {
    /**
     * Passes the flag through as given.
     */
    override fun invoke(p1: Boolean) {
        (receiver as PostViewModel).openComments(p1)
    }
}
