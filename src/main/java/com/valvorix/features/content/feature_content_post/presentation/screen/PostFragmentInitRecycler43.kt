/*
 * Exposes a bound receiver's onShowHiddenCommentClick as a function of one String, per arity 1 and
 * the descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.onShowHiddenCommentClick, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler43(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "onShowHiddenCommentClick",
        "onShowHiddenCommentClick(Ljava/lang/String;)V",
        0,
    ),
    (String) -> kotlin.Unit {
    /**
     * Passes the string on after casting the receiver to PostViewModel.
     */
    override fun invoke(p1: String) {
        (receiver as PostViewModel).onShowHiddenCommentClick(p1)
    }
}
