/*
 * Wraps a NewsViewModel as a one-String callback; each invoke passes the string unchanged to
 * openMatchBroadcastListener on that bound receiver.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenMatchBroadcastListenerReference(receiver: Any) : (String) -> Unit, FunctionReferenceImpl(1, receiver, NewsViewModel::class.java, "openMatchBroadcastListener", "openMatchBroadcastListener(Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String) {
        (this.receiver as NewsViewModel).openMatchBroadcastListener(p1)
    }
}
