/*
 * Turns a NewsViewModel into a plain String callback, so every invoke passes the given text
 * unchanged to commentInputTextChanged on that receiver.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class CommentInputTextChangedReference(receiver: Any) : (String) -> Unit, FunctionReferenceImpl(1, receiver, NewsViewModel::class.java, "commentInputTextChanged", "commentInputTextChanged(Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String) {
        (this.receiver as NewsViewModel).commentInputTextChanged(p1)
    }
}
