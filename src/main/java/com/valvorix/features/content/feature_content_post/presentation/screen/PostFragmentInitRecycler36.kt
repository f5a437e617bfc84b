/*
 * Exposes a bound receiver's openStadiumListener as a one-argument function taking a
 * MatchWidgetModel, with arity 1 matching the single parameter in the descriptor.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.openStadiumListener, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler36(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        receiver,
        PostViewModel::class.java,
        "openStadiumListener",
        "openStadiumListener(Lcom/valvorix/features/content/feature_content_core/domain/model/MatchWidgetModel;)V",
        0,
    ),
    (com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel) -> kotlin.Unit {
    /**
     * Forwards the model unchanged; the receiver must be a PostViewModel or the cast fails.
     */
    override fun invoke(p1: com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel) {
        (receiver as PostViewModel).openStadiumListener(p1)
    }
}
