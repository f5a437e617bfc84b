/*
 * Exposes a bound receiver's onPremiumClick as a no-argument function, with arity 0 matching the
 * descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onPremiumClick, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler44(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        receiver,
        PostViewModel::class.java,
        "onPremiumClick",
        "onPremiumClick()V",
        0,
    ),
    () -> kotlin.Unit {
    /**
     * Each call just casts the receiver and invokes the method.
     */
    override fun invoke() {
        (receiver as PostViewModel).onPremiumClick()
    }
}
