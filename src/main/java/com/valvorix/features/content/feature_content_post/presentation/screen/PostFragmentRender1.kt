/*
 * Exposes a bound receiver's onDugoutCloseClick as a no-argument function, with arity 0 matching
 * the descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onDugoutCloseClick, created in PostFragment.render(). */
internal class PostFragmentRender1(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        receiver,
        PostViewModel::class.java,
        "onDugoutCloseClick",
        "onDugoutCloseClick()V",
        0,
    ),
    () -> kotlin.Unit {
    /**
     * Casts the receiver to PostViewModel and triggers the method.
     */
    override fun invoke() {
        (receiver as PostViewModel).onDugoutCloseClick()
    }
}
