/*
 * Exposes a bound receiver's openAllComments as a no-argument function, with arity 0 matching the
 * empty descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.openAllComments, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler7(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        receiver,
        PostViewModel::class.java,
        "openAllComments",
        "openAllComments()V",
        0,
    ),
    () -> kotlin.Unit {
    /**
     * Only casts the receiver and triggers the method.
     */
    override fun invoke() {
        (receiver as PostViewModel).openAllComments()
    }
}
