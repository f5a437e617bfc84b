/*
 * Exposes a bound receiver's openBrowser as a one-String function, with the same target and
 * descriptor as PostFragmentInitRecycler4 but as a separate class.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.openBrowser, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler5(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "openBrowser",
        "openBrowser(Ljava/lang/String;)V",
        0,
    ),
    (String) -> kotlin.Unit {
    /**
     * Forwards the string unchanged to the cast PostViewModel.
     */
    override fun invoke(p1: String) {
        (receiver as PostViewModel).openBrowser(p1)
    }
}
