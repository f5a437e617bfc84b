/*
 * Wraps a NewsViewModel receiver as a one-String callback; each invoke passes the string straight
 * to that view model's adShown.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class AdShownReference(receiver: Any) : (String) -> Unit, FunctionReferenceImpl(1, receiver, NewsViewModel::class.java, "adShown", "adShown(Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String) {
        (this.receiver as NewsViewModel).adShown(p1)
    }
}
