/*
 * Exposes a bound receiver's onDeleteUserPostClick as a no-argument function; arity 0 matches the
 * empty parameter list in the descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onDeleteUserPostClick, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler42(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        receiver,
        PostViewModel::class.java,
        "onDeleteUserPostClick",
        "onDeleteUserPostClick()V",
        0,
    ),
    () -> kotlin.Unit {
    /**
     * Takes no input, so each call only casts the receiver and triggers the method.
     */
    override fun invoke() {
        (receiver as PostViewModel).onDeleteUserPostClick()
    }
}
