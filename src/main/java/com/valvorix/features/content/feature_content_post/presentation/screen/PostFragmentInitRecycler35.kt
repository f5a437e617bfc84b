/*
 * Wraps a bound receiver's openPlayerListener as a two-argument function, whose arity 2 and
 * descriptor name a MatchWidgetPlayerModel and a String returning void.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.openPlayerListener, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler35(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        2,
        receiver,
        PostViewModel::class.java,
        "openPlayerListener",
        "openPlayerListener(Lcom/valvorix/features/content/feature_content_core/domain/model/MatchWidgetPlayerModel;Ljava/lang/String;)V",
        0,
    ),
    (com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel, String) -> kotlin.Unit {
    /**
     * Casts the receiver on each call, so a receiver that is not a PostViewModel throws
     * ClassCastException here.
     */
    override fun invoke(
        p1: com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel,
        p2: String,
    ) {
        (receiver as PostViewModel).openPlayerListener(p1, p2)
    }
}
