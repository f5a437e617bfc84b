/*
 * Exposes a bound receiver's vote as a two-argument function taking a PostFooterModel and a
 * VoteResult, in that order, as arity 2 and the descriptor record.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** Reference to PostViewModel.vote, created in PostFragment.initRecycler(). */
internal class PostFragmentInitRecycler9(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        2,
        receiver,
        PostViewModel::class.java,
        "vote",
        "vote(Lcom/valvorix/features/content/feature_content_post/domain/models/PostFooterModel;Lcom/valvorix/common/common_models/domain/vote/VoteResult;)V",
        0,
    ),
    (com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel, com.valvorix.common.common_models.domain.vote.VoteResult) -> kotlin.Unit {
    /**
     * Argument order matters: p1 must be the footer model and p2 the vote result, matching vote's
     * parameters; the receiver must be a PostViewModel.
     */
    override fun invoke(
        p1: com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel,
        p2: com.valvorix.common.common_models.domain.vote.VoteResult,
    ) {
        (receiver as PostViewModel).vote(p1, p2)
    }
}
