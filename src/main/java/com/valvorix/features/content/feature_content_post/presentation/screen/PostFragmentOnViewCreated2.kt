/*
 * Binds a PostFragment's sideEffect as a suspending function of one PostIntent; the descriptor has
 * no continuation parameter, so sideEffect itself does not suspend, and arity 2 counts the intent
 * plus the continuation.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Suspending adapter for the PostFragment.sideEffect reference, created in PostFragment.onViewCreated(). */
internal class PostFragmentOnViewCreated2(receiver: Any?) :
    kotlin.jvm.internal.AdaptedFunctionReference(
        2,
        receiver,
        com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment::class.java,
        "sideEffect",
        "sideEffect(Lcom/valvorix/features/content/feature_content_post/presentation/screen/PostIntent;)V",
        4,
    ),
    suspend (com.valvorix.features.content.feature_content_post.presentation.screen.PostIntent) -> kotlin.Unit {
    /**
     * Runs sideEffect synchronously inside the suspending call and returns without suspending.
     */
    override suspend fun invoke(p1: com.valvorix.features.content.feature_content_post.presentation.screen.PostIntent) {
        (receiver as com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment).sideEffect(p1)
    }
}
