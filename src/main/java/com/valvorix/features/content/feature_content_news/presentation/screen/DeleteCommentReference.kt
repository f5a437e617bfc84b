/*
 * Wraps a NewsViewModel as a (String, Boolean) callback; invoke passes both values in the same
 * order to deleteComment on that receiver.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class DeleteCommentReference(receiver: Any) : ((String, Boolean) -> Unit), FunctionReferenceImpl(2, receiver, NewsViewModel::class.java, "deleteComment", "deleteComment(Ljava/lang/String;Z)V", 0) {
    override fun invoke(p1: String, p2: Boolean) {
        (this.receiver as NewsViewModel).deleteComment(p1, p2)
    }
}
