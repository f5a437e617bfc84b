/*
 * Exposes a bound receiver's onAppInstallClick as a function of two Strings, as arity 2 and the
 * descriptor record.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onAppInstallClick, created in PostFragment.showAppInstallModal(). */
internal class PostFragmentShowAppInstallModal1(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        2,
        receiver,
        PostViewModel::class.java,
        "onAppInstallClick",
        "onAppInstallClick(Ljava/lang/String;Ljava/lang/String;)V",
        0,
    ),
    (String, String) -> kotlin.Unit {
    /**
     * Both parameters are Strings, so swapping p1 and p2 would still compile but would reach
     * onAppInstallClick in the wrong order.
     */
    override fun invoke(
        p1: String,
        p2: String,
    ) {
        (receiver as PostViewModel)
            .onAppInstallClick(p1, p2)
    }
}
