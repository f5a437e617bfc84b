/*
 * Wraps a NewsViewModel as a callback taking two Strings, which invoke passes in the same order to
 * editCommentClick on that receiver.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class EditCommentClickReference(receiver: Any) : ((String, String) -> Unit), FunctionReferenceImpl(2, receiver, NewsViewModel::class.java, "editCommentClick", "editCommentClick(Ljava/lang/String;Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String, p2: String) {
        (this.receiver as NewsViewModel).editCommentClick(p1, p2)
    }
}
