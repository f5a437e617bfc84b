/*
 * Binds a PostFragment's render as a suspending function of one ContentScreenState; the descriptor
 * has no continuation parameter, so render itself does not suspend, and arity 2 counts the state
 * plus the continuation.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Suspending adapter for the PostFragment.render reference, created in PostFragment.onViewCreated(). */
internal class PostFragmentOnViewCreated1(receiver: Any?) :
    kotlin.jvm.internal.AdaptedFunctionReference(
        2,
        receiver,
        com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment::class.java,
        "render",
        "render(Lcom/valvorix/features/content/feature_content_core/presentation/screen/ContentScreenState;)V",
        4,
    ),
    suspend (com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState) -> kotlin.Unit {
    /**
     * Runs render synchronously inside the suspending call and returns without suspending.
     */
    override suspend fun invoke(p1: com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState) {
        (receiver as com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment).render(p1)
    }
}
