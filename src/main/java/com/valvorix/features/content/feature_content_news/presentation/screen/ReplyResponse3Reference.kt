/*
 * Wraps a NewsViewModel as a BaseCommentModel callback that forwards to replyResponse, with the
 * same target name and signature as ReplyResponseReference.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.BaseCommentModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class ReplyResponse3Reference(receiver: Any) : (BaseCommentModel) -> Unit, FunctionReferenceImpl(1, receiver, NewsViewModel::class.java, "replyResponse", "replyResponse(Lcom/valvorix/common/common_models/domain/comments/BaseCommentModel;)V", 0) {
    /**
     * The comment object passes through unchanged; the cast throws if the receiver is not a
     * NewsViewModel.
     */
    override fun invoke(p1: BaseCommentModel) {
        (this.receiver as NewsViewModel).replyResponse(p1)
    }
}
