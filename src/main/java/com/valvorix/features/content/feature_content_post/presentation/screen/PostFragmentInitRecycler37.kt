/*
 * Exposes a bound receiver's matchWidgetShownListener as a function of one String, as the arity
 * and descriptor record.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.matchWidgetShownListener, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler37(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "matchWidgetShownListener",
        "matchWidgetShownListener(Ljava/lang/String;)V",
        0,
    ),
    (String) -> kotlin.Unit {
    /**
     * Passes the string straight through after casting the receiver to PostViewModel.
     */
    override fun invoke(p1: String) {
        (receiver as PostViewModel).matchWidgetShownListener(p1)
    }
}
