/*
 * Turns a bound receiver's imageClicked into a one-String function, with arity 1 and a void
 * descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.imageClicked, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler38(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "imageClicked",
        "imageClicked(Ljava/lang/String;)V",
        0,
    ),
    (String) -> kotlin.Unit {
    /**
     * Forwards the string as is; a receiver that is not a PostViewModel fails the cast.
     */
    override fun invoke(p1: String) {
        (receiver as PostViewModel).imageClicked(p1)
    }
}
