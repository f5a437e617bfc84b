/*
 * Wraps a NewsViewModel as a three-argument callback that passes a String, a VoteRatingModel and a
 * VoteResult, in that order, to commentMakeVote.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import kotlin.jvm.internal.FunctionReferenceImpl

private class CommentMakeVoteReference(receiver: Any) :
    ((String, VoteRatingModel, VoteResult) -> Unit), FunctionReferenceImpl(
    3,
    receiver,
    NewsViewModel::class.java,
    "commentMakeVote",
    "commentMakeVote(Ljava/lang/String;Lcom/valvorix/common/common_models/domain/vote/VoteRatingModel;Lcom/valvorix/common/common_models/domain/vote/VoteResult;)V",
    0
) {
    /**
     * The receiver is held as Any, so a receiver that is not a NewsViewModel fails only here, with
     * a ClassCastException, not when the object is built.
     */
    override fun invoke(p1: String, p2: VoteRatingModel, p3: VoteResult) {
        (this.receiver as NewsViewModel).commentMakeVote(p1, p2, p3)
    }
}
