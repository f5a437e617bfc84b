/*
 * Exposes a bound receiver's commentHeaderShown as a no-argument function, with arity 0 matching
 * the descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.commentHeaderShown, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler46(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        receiver,
        PostViewModel::class.java,
        "commentHeaderShown",
        "commentHeaderShown()V",
        0,
    ),
    () -> kotlin.Unit {
    /**
     * Casts the receiver and calls the method with no data.
     */
    override fun invoke() {
        (receiver as PostViewModel).commentHeaderShown()
    }
}
